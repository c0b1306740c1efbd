/*
 * Shows the current user's call history, filtered to missed calls or to all calls. It offers an
 * edit mode for deleting single records and a clear action for deleting in bulk. onResume creates
 * the adapter once, wires its empty callback to the tips text, and loads the records from
 * VisualDao. Switching the radio buttons changes filterMode and rebuilds the shown list from the
 * cached allCalls. It rereads the database only once the adapter reports a deletion. The binding
 * done in onCreateView must come before onActivityCreated and onResume, which use the bound views.
 */
package com.mm.dahua.visual.call;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.talberel.uicommonlib.base.BaseFragment;
import com.mm.dahua.visual.db.Call;
import com.mm.dahua.visual.db.VisualDao;
import com.mm.dahua.visual.login.LoginManager;
import com.mm.dss.agile.vdp.cn.R;

import java.util.ArrayList;
import java.util.List;

public class HistoryCallFragment extends BaseFragment {

    @BindView(R.id.rb_misscall)
    RadioButton rb_misscall;
    @BindView(R.id.rb_allcall)
    RadioButton rb_allcall;
    @BindView(R.id.txt_edit)
    TextView txt_edit;
    @BindView(R.id.txt_clear)
    TextView txt_clear;
    @BindView(R.id.txt_tips)
    TextView txt_tips;
    @BindView(R.id.listview)
    ListView listview;

    private int filterMode = 0;//0为未接(默认)，1为全部
    private CallHistoryAdapter adapter;
    /**
     * The last full list loaded for the user. The missed list is derived from it by keeping the
     * records whose getIsReceiver is false.
     */
    private List<Call> allCalls;
    private List<Call> missedCalls;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with no parent, so the root element's layout params are not resolved against a
        // container.
        View v = inflater.inflate(R.layout.fragment_express_history_call, null);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.txt_edit, R.id.txt_clear})
    public void onClick(View v) {
        if (v == txt_edit) {
            // Toggling edit mode also toggles the clear action and the label. notifyDataSetChanged
            // makes every row rebind and show or hide its delete icon.
            if (!adapter.isEditMode()) {
                adapter.setEditMode(true);
                txt_clear.setVisibility(View.VISIBLE);
                txt_edit.setText(getString(R.string.historycall_title_right_complete));
                adapter.notifyDataSetChanged();
            } else {
                adapter.setEditMode(false);
                txt_clear.setVisibility(View.GONE);
                txt_edit.setText(getString(R.string.edit));
                adapter.notifyDataSetChanged();
            }

        } else if (v == txt_clear) {
            // The message is chosen from filterMode when the dialog is built, and the delete scope
            // when the positive button is pressed. In missed-calls mode only the listed records
            // are deleted; in all-calls mode every record of the current user is deleted.
            AlertDialog dialog = new AlertDialog.Builder(getActivity(), AlertDialog.THEME_HOLO_LIGHT)
                    .setMessage(filterMode == 0 ? R.string.sure_to_clear_unreceiver : R.string.sure_to_clear)
                    .setNegativeButton(R.string.cancel, null)
                    .setPositiveButton(R.string.sure, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (filterMode == 0) {
                                adapter.clearCalls(true);
                            } else {
                                adapter.clearCalls(false);
                            }
                        }
                    })
                    .create();
            dialog.show();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The clear action stays hidden until edit mode starts.
        txt_clear.setVisibility(View.GONE);

        allCalls = new ArrayList<Call>();
        missedCalls = new ArrayList<Call>();
    }


    @Override
    public void onResume() {
        super.onResume();

        // The adapter is created once and kept across resumes, so its edit mode and dataChanged
        // flag survive leaving and returning to the screen.
        if (adapter == null) {
            adapter = new CallHistoryAdapter(getActivity());
            adapter.setListener(new CallHistoryAdapter.OnEmptyListener() {
                @Override
                public void onListEmpty(boolean isEmpty) {
                    txt_tips.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
                }
            });
        }
        //默认为未接
        if (filterMode == 0) {
            // Every resume reloads from the database, so records added while away appear on
            // return.
            allCalls = loadCalls();
            missedCalls = new ArrayList<Call>();
            for (Call c : allCalls) {
                if (!c.getIsReceiver()) {
                    missedCalls.add(c);
                }
            }
            adapter.setCalls(missedCalls);
            // Setting the adapter on each resume makes the ListView rebuild its rows from the new
            // list.
            listview.setAdapter(adapter);
            txt_tips.setVisibility(missedCalls.isEmpty() ? View.VISIBLE : View.GONE);
        } else if (filterMode == 1) {
            allCalls = loadCalls();
            adapter.setCalls(allCalls);
            listview.setAdapter(adapter);
        }
    }

    private List<Call> loadCalls() {
        List<Call> data = VisualDao.DaoProvider.getInstance(getActivity()).getCallsByUserId(LoginManager.getInstance().getCurrentUser().getId());
        // A null result from the DAO becomes an empty list, so the filter loops and the adapter
        // never receive null.
        return data == null ? new ArrayList<Call>() : data;
    }

    @OnCheckedChanged({R.id.rb_misscall, R.id.rb_allcall})
    public void OnCheckedChanged(CompoundButton view, boolean isChecked) {
        if (view == rb_misscall) {
            if (isChecked) {
                // Each branch sets both buttons itself. The nested callback for the button being
                // unchecked arrives with isChecked false and is ignored. Re-checking a button that
                // is already checked fires no callback.
                rb_misscall.setChecked(true);
                rb_allcall.setChecked(false);
                filterMode = 0;
                missedCalls = new ArrayList<Call>();
                // Before the first onResume there is no adapter, so only filterMode changes, and
                // onResume applies it later.
                if (adapter != null) {
                    // allCalls is reused unless a deletion has happened. After one, the database
                    // is reread so that deleted records do not come back.
                    if (adapter.isDataChanged()) {
                        allCalls = loadCalls();
                    }
                    for (Call c : allCalls) {
                        if (!c.getIsReceiver()) {
                            missedCalls.add(c);
                        }
                    }
                    adapter.setCalls(missedCalls);
                }

            }
        } else if (view == rb_allcall) {
            if (isChecked) {
                rb_misscall.setChecked(false);
                rb_allcall.setChecked(true);
                filterMode = 1;
                if (adapter != null) {
                    if (adapter.isDataChanged()) {
                        allCalls = loadCalls();
                    }
                    adapter.setCalls(allCalls);
                }
            }
        }
    }

}
