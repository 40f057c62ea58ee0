/*
 * Implements the fragment_student_group_result binding, which declares no variables or observed
 * fields. The public constructor has mapBindings walk the tree into an 18-slot array using the
 * ID-to-slot table. The private constructor hands the slots to the base constructor in its
 * parameter order, keeps slot 0 as the root LinearLayout, then invalidates. Rebinding only clears
 * the dirty flag, and that flag is all hasPendingBindings inspects.
 */
package com.evrevia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evrevia.R;

public class FragmentStudentGroupResultBindingImpl extends FragmentStudentGroupResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each named view gets a fixed slot from 1 to 17, and slot 0 is kept for the root, which
        // gives the array size of 18.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvOrganizationName, 1);
        sViewsWithIds.put(R.id.tvAddress, 2);
        sViewsWithIds.put(R.id.tvStudentName, 3);
        sViewsWithIds.put(R.id.tvCourseYear, 4);
        sViewsWithIds.put(R.id.tvBatch, 5);
        sViewsWithIds.put(R.id.tvRollNo, 6);
        sViewsWithIds.put(R.id.tvStream, 7);
        sViewsWithIds.put(R.id.tvGroupName, 8);
        sViewsWithIds.put(R.id.tvCourseApplied, 9);
        sViewsWithIds.put(R.id.ll_st_timetable_list, 10);
        sViewsWithIds.put(R.id.tvSubject, 11);
        sViewsWithIds.put(R.id.tvWritten, 12);
        sViewsWithIds.put(R.id.tvOral, 13);
        sViewsWithIds.put(R.id.tvProject, 14);
        sViewsWithIds.put(R.id.tvOralPractical, 15);
        sViewsWithIds.put(R.id.tvGrace, 16);
        sViewsWithIds.put(R.id.rvStudentResultGroup, 17);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;
    public FragmentStudentGroupResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentStudentGroupResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical parameters, not slot numbers:
        // llStTimetableList comes from slot 10, rvStudentResultGroup from 17 and tvAddress from 2.
        // Any edit to the slot table means rechecking every index here.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared, then setRootTag stores this binding on the root so later
        // lookups of the root's binding find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single dirty bit stands for the whole layout; requestRebind then schedules
                // executeBindings.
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
            // Nothing is bound, so the flag is reset and hasPendingBindings returns false until
            // the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
