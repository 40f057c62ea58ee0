/*
 * Shows one exam group's mark sheet. onCreateView reads the student's id and name from
 * "preferences" and the groupId argument. load_result posts the id and group to the server, and
 * show fills the header fields and hands the records to the list adapter. stud_name is stored
 * before the request starts because show reads it when the answer comes.
 */
package com.evrevia;

import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evrevia.Model.BaseRetroResponse;
import com.evrevia.Model.Result;
import com.evrevia.Model.StudentResult;
import com.evrevia.adapter.StudentGroupResultAdapter;
import com.evrevia.databinding.FragmentStudentGroupResultBinding;
import com.evrevia.utils.MyRetrofit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The mark sheet of one exam group (argument "groupId") for the signed-in student.
 */
public class FragmentStudentGroupResult extends Fragment {

    FragmentStudentGroupResultBinding binding;
    String stud_name;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_student_group_result, container, false);
        binding.rvStudentResultGroup.setLayoutManager(new LinearLayoutManager(getActivity()));
        SharedPreferences preferences = getActivity().getSharedPreferences("preferences", Context.MODE_PRIVATE);
        stud_name = preferences.getString("stud_name", "");
        // The fragment must be created with a "groupId" argument, as FragmentStudentGroup does;
        // with no arguments, getArguments() is null and this line throws.
        load_result(preferences.getString("stud_id", ""), getArguments().getString("groupId"));
        return binding.getRoot();
    }

    private void load_result(String userId, String groupId) {
        final ProgressDialog dialog = new ProgressDialog(getActivity());
        dialog.setTitle(R.string.app_name);
        dialog.setMessage("wait while loading..!!");
        dialog.setCancelable(false);
        // The dialog blocks the screen until a callback dismisses it, and both callbacks do that
        // first, before any other check.
        dialog.show();
        Map<String, String> postParam = new HashMap<>();
        postParam.put("userId", userId);
        postParam.put("groupId", groupId);
        MyRetrofit.getRetrofitAPI().getStudentMarksDetail(postParam).enqueue(new Callback<BaseRetroResponse<Result>>() {
            @Override
            public void onResponse(Call<BaseRetroResponse<Result>> call, Response<BaseRetroResponse<Result>> response) {
                dialog.dismiss();
                // This stops if the fragment has left its activity by the time the answer comes,
                // with the dialog already closed.
                if (getActivity() == null) return;
                try {
                    if (response.body().getStatus()) {
                        // Any exception from show, such as one from an empty record list, is
                        // caught below and shown as the general error.
                        show(response.body().getResult());
                    } else {
                        Toast.makeText(getActivity(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(getActivity(), R.string.error_message, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<BaseRetroResponse<Result>> call, Throwable t) {
                dialog.dismiss();
                if (getActivity() == null) return;
                Toast.makeText(getActivity(), R.string.error_message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void show(Result result) {
        binding.tvOrganizationName.setText(result.getFldOrganaisationName());
        // Address and city are joined as "address, city"; a null part shows as the word null.
        binding.tvAddress.setText(result.getFldAddress() + ", " + result.getFldCity());
        binding.tvStudentName.setText(stud_name);
        binding.tvCourseYear.setText(result.getFldAcadamicYear());
        binding.tvBatch.setText(result.getFldBatch());
        binding.tvRollNo.setText(result.getFldRollNo());
        binding.tvStream.setText(result.getFldAdmissionFor());
        binding.tvGroupName.setText(result.getFldGroupName());
        binding.tvCourseApplied.setText(result.getFldCourseApplied());
        // An empty list makes the next index -1, which throws and ends in the error toast; with 5
        // records, index 4 is the one marked.
        ArrayList<StudentResult> records = result.getRecordsList();
        // The server sends the sheet's total and result as its last record: the summary row.
        records.get(records.size() - 1).setType(1);
        // The adapter receives the same list object, with the last row's type already changed.
        binding.rvStudentResultGroup.setAdapter(new StudentGroupResultAdapter(records));
    }
}
