/*
 * Concrete binding for the result item. A static table maps twelve child view ids to slots 1
 * through 12 of a bindings array, with slot 0 being the root LinearLayout, and the constructor
 * hands those views to the superclass. State is a single dirty flag: invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports it. No observable
 * fields are tracked.
 */
package com.evrevia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evrevia.R;

public class ListItemStudentGroupResultBindingImpl extends ListItemStudentGroupResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers index the array filled by mapBindings. A new id needs the next free slot
        // and a matching array size in the constructor.
        sViewsWithIds.put(R.id.ll_st_timetable_list, 1);
        sViewsWithIds.put(R.id.tvSubject, 2);
        sViewsWithIds.put(R.id.tvWritten, 3);
        sViewsWithIds.put(R.id.tvWrittenView, 4);
        sViewsWithIds.put(R.id.tvOral, 5);
        sViewsWithIds.put(R.id.tvOralView, 6);
        sViewsWithIds.put(R.id.tvProject, 7);
        sViewsWithIds.put(R.id.tvProjectView, 8);
        sViewsWithIds.put(R.id.tvOralPractical, 9);
        sViewsWithIds.put(R.id.tvOralPracticalView, 10);
        sViewsWithIds.put(R.id.tvGrace, 11);
        sViewsWithIds.put(R.id.tvTotal, 12);
    }

    public ListItemStudentGroupResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 13 is one root slot plus the twelve mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ListItemStudentGroupResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the superclass's parameter order, not slot order. For example,
        // tvGrace comes third but sits in slot 11, and llView, the root, is slot 0.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the root's plain tag before setRootTag stores this binding on the root.
        this.llView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
