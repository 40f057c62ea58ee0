/*
 * Finds a layout id's index in LAYOUTS, checks that the inflated root carries the tag at the same
 * index in TAGS, and builds the binding class for that index. getLayoutId runs the same pairing in
 * reverse, so LAYOUTS and TAGS must stay in the same order.
 */
package com.evrevia;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evrevia.databinding.FragmentStudentGroupBindingImpl;
import com.evrevia.databinding.FragmentStudentGroupResultBindingImpl;
import com.evrevia.databinding.ListItemStudentGroupBindingImpl;
import com.evrevia.databinding.ListItemStudentGroupResultBindingImpl;

/**
 * Maps the app's four data-binding layouts to their binding classes. Each layout's root carries
 * the tag "layout/<name>_0", which is checked before binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    private static final int[] LAYOUTS = {R.layout.fragment_student_group, R.layout.fragment_student_group_result,
            R.layout.list_item_student_group, R.layout.list_item_student_group_result};
    private static final String[] TAGS = {"layout/fragment_student_group_0", "layout/fragment_student_group_result_0",
            "layout/list_item_student_group_0", "layout/list_item_student_group_result_0"};

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        for (int i = 0; i < LAYOUTS.length; i++) {
            if (LAYOUTS[i] != layoutId) {
                continue;
            }
            // A matching id whose root has any other tag, null included, throws instead of being
            // bound.
            Object tag = view.getTag();
            if (!TAGS[i].equals(tag)) {
                throw new IllegalArgumentException("The tag for " + TAGS[i] + " is invalid. Received: " + tag);
            }
            // The case numbers follow the order of LAYOUTS, and index 3 is taken by the default.
            switch (i) {
                case 0:
                    return new FragmentStudentGroupBindingImpl(component, view);
                case 1:
                    return new FragmentStudentGroupResultBindingImpl(component, view);
                case 2:
                    return new ListItemStudentGroupBindingImpl(component, view);
                default:
                    return new ListItemStudentGroupResultBindingImpl(component, view);
            }
        }
        // Null means the id is none of these four layouts.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No layout here is bound from several root views, so this always answers null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        for (int i = 0; i < TAGS.length; i++) {
            if (TAGS[i].equals(tag)) {
                return LAYOUTS[i];
            }
        }
        // An unknown tag gives 0, which is never a valid resource id.
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        // Only the _all binding id has a name here; any other id gives null.
        return id == BR._all ? "_all" : null;
    }
}
