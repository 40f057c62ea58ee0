/*
 * Lists student group names and reports which one was tapped. Each row's name view gets a click
 * listener that passes the row's bound position to the StudentGroupClick given at construction.
 * The caller then looks the group up in its own list.
 */
package com.evrevia.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evrevia.Model.StudentGroup;
import com.evrevia.R;
import com.evrevia.databinding.ListItemStudentGroupBinding;

import java.util.List;

public class StudentGroupAdapter extends RecyclerView.Adapter<StudentGroupAdapter.ViewHolder> {
    private List<StudentGroup> studentGroupList;
    StudentGroupClick studentGroupClick;

    public StudentGroupAdapter(List<StudentGroup> studentGroupList, StudentGroupClick studentGroupClick) {
        this.studentGroupList = studentGroupList;
        this.studentGroupClick = studentGroupClick;
    }

    /**
     * Callback that receives the position of the tapped group in the list passed to the adapter.
     */
    public interface StudentGroupClick {
        void onGroupClick(int position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ListItemStudentGroupBinding itemStudentGroupBinding;
        itemStudentGroupBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_student_group, parent, false);
        return new ViewHolder(itemStudentGroupBinding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.binding.tvGroupName.setText(studentGroupList.get(position).getFldGroupName());
        // A new listener is set on each bind, replacing the one a recycled holder had, and it
        // carries the position from this bind.
        holder.binding.tvGroupName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                studentGroupClick.onGroupClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return studentGroupList != null ? studentGroupList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ListItemStudentGroupBinding binding;

        public ViewHolder(ListItemStudentGroupBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
