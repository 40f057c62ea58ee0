/*
 * Loads the signed-in student's exam groups from the server into a list and opens the chosen
 * group's mark sheet. onCreateView inflates the binding and starts load_groups, whose callback
 * replaces studentGroups and sets the adapter. onGroupClick reads that same studentGroups by
 * position, so the list and the adapter's rows must be one list. The stud_id saved in
 * "preferences" is sent as userId.
 */
package com.evrevia;

import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evrevia.Model.BaseRetroResponse;
import com.evrevia.Model.StudentGroup;
import com.evrevia.adapter.StudentGroupAdapter;
import com.evrevia.databinding.FragmentStudentGroupBinding;
import com.evrevia.utils.MyRetrofit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The signed-in student's exam groups; tapping one opens its mark sheet.
 */
public class FragmentStudentGroup extends Fragment implements StudentGroupAdapter.StudentGroupClick {

    FragmentStudentGroupBinding binding;
    /**
     * This stays empty until the server answers, so there are no rows to tap before then.
     */
    ArrayList<StudentGroup> studentGroups = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_student_group, container, false);
        binding.rvStudentResultGroup.setLayoutManager(new LinearLayoutManager(getActivity()));
        load_groups();
        return binding.getRoot();
    }

    private void load_groups() {
        final ProgressDialog dialog = new ProgressDialog(getActivity());
        dialog.setTitle(R.string.app_name);
        dialog.setMessage("wait while loading..!!");
        dialog.setCancelable(false);
        // The dialog can't be cancelled, so the screen stays blocked until one of the callbacks
        // dismisses it.
        dialog.show();
        Map<String, String> postParam = new HashMap<>();
        // With no saved stud_id, an empty userId is sent.
        postParam.put("userId", getActivity().getSharedPreferences("preferences", Context.MODE_PRIVATE).getString("stud_id", ""));
        MyRetrofit.getRetrofitAPI().getStudentGroup(postParam).enqueue(new Callback<BaseRetroResponse<ArrayList<StudentGroup>>>() {
            @Override
            public void onResponse(Call<BaseRetroResponse<ArrayList<StudentGroup>>> call,
                                   Response<BaseRetroResponse<ArrayList<StudentGroup>>> response) {
                dialog.dismiss();
                // The answer may arrive after the fragment has left its activity, leaving toasts
                // with no context, so the callback stops here once the dialog is closed.
                if (getActivity() == null) return;
                try {
                    // A missing body, as Retrofit gives for an HTTP error answer, throws here and
                    // lands in the catch, which shows the general error.
                    if (response.body().getStatus()) {
                        // The adapter gets this same list, so the positions onGroupClick receives
                        // index into it.
                        studentGroups = response.body().getResult();
                        binding.rvStudentResultGroup.setAdapter(new StudentGroupAdapter(studentGroups, FragmentStudentGroup.this));
                    } else {
                        Toast.makeText(getActivity(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(getActivity(), R.string.error_message, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<BaseRetroResponse<ArrayList<StudentGroup>>> call, Throwable t) {
                dialog.dismiss();
                if (getActivity() == null) return;
                Toast.makeText(getActivity(), R.string.error_message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onGroupClick(int position) {
        FragmentStudentGroupResult fragment = new FragmentStudentGroupResult();
        Bundle bundle = new Bundle();
        // FragmentStudentGroupResult reads this key in onCreateView and has no default for it.
        bundle.putString("groupId", studentGroups.get(position).getFldGroupId());
        fragment.setArguments(bundle);
        // The transaction is put on the back stack, so back returns to this list, whose view is
        // rebuilt and loaded again.
        getFragmentManager().beginTransaction().replace(R.id.content_frame, fragment).addToBackStack(null).commit();
    }
}
