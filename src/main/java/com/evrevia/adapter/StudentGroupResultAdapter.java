/*
 * Shows a student's per-subject marks as a striped table built from a list of StudentResult. Each
 * bind first fills the written, oral, project and practical columns, with a dash for null or empty
 * marks. It then rewrites those columns when the row is a type 1 summary line, and finally sets
 * the total and the stripe colour. The list is held as given, not copied.
 */
package com.evrevia.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evrevia.Model.StudentResult;
import com.evrevia.R;
import com.evrevia.databinding.ListItemStudentGroupResultBinding;

import java.util.List;

public class StudentGroupResultAdapter extends RecyclerView.Adapter<StudentGroupResultAdapter.ViewHolder> {
    private List<StudentResult> studentResults;

    public StudentGroupResultAdapter(List<StudentResult> studentResults) {
        this.studentResults = studentResults;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ListItemStudentGroupResultBinding binding;
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_student_group_result, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        StudentResult studentResult = studentResults.get(position);
        // Null and empty marks both show as a dash, so an oral mark of "" displays "-".
        if (studentResult.getFldWrittenMarks() != null && !studentResult.getFldWrittenMarks().equals(""))
            holder.binding.tvWritten.setText(studentResult.getFldWrittenMarks());
        else holder.binding.tvWritten.setText("-");
        if (studentResult.getFldOralMarks() != null && !studentResult.getFldOralMarks().equals(""))
            holder.binding.tvOral.setText(studentResult.getFldOralMarks());
        else holder.binding.tvOral.setText("-");
        if (studentResult.getFldProjectMarks() != null && !studentResult.getFldProjectMarks().equals(""))
            holder.binding.tvProject.setText(studentResult.getFldProjectMarks());
        else holder.binding.tvProject.setText("-");
        if (studentResult.getFldPracticleMarks() != null && !studentResult.getFldPracticleMarks().equals(""))
            holder.binding.tvOralPractical.setText(studentResult.getFldPracticleMarks());
        else holder.binding.tvOralPractical.setText("-");
        // A type 1 row is a summary line. The subject name moves into the project column, the mark
        // captions are hidden, and the practical column shows the exam result. A subject row shows
        // the captions again, since its holder may have served a summary line.
        if (studentResult.getType() == 1) {
            holder.binding.tvSubject.setText("");
            holder.binding.tvProject.setText(studentResult.getFldSubjectName());
            holder.binding.tvOralView.setVisibility(View.GONE);
            holder.binding.tvWrittenView.setVisibility(View.GONE);
            holder.binding.tvProjectView.setVisibility(View.GONE);
            // Clears the dash or mark text set above, so a summary line shows only the subject
            // name, exam result and total.
            holder.binding.tvWritten.setText("");
            holder.binding.tvOral.setText("");
            holder.binding.tvOralPractical.setText("");
            holder.binding.tvOralPractical.setText(studentResult.getFldExamResult());
        }else {
            holder.binding.tvSubject.setText(studentResult.getFldSubjectName());
            holder.binding.tvOralView.setVisibility(View.VISIBLE);
            holder.binding.tvWrittenView.setVisibility(View.VISIBLE);
            holder.binding.tvProjectView.setVisibility(View.VISIBLE);
        }
        // Set for both row kinds; the double prints with a decimal part, so 85 shows as 85.0.
        holder.binding.tvTotal.setText(String.valueOf(studentResult.getFldTotal()));
        // Both branches set a colour because holders are recycled. Even positions are white and
        // odd ones use colorRowBackground, so position 3 gets the row colour.
        if (position % 2 == 0) {
            holder.binding.llView.setBackgroundResource(R.color.White);
        }else holder.binding.llView.setBackgroundResource(R.color.colorRowBackground);

    }

    @Override
    public int getItemCount() {
         // A null list shows no rows.
         return studentResults != null ? studentResults.size() : 0;
    }

    /**
     * Keeps the generated binding so onBindViewHolder reaches each view without findViewById
     * lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ListItemStudentGroupResultBinding binding;

        public ViewHolder(ListItemStudentGroupResultBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
