/*
 * Shows a full-screen popup that lists accounts with single selection and passes the picked
 * account to a callback. Callers chain accountList and callBack, then call show. show inflates the
 * popup, wires the RecyclerView adapter and the buttons, and centers the popup over the activity
 * content. The adapter and the confirm button share the chooseAccount field: row clicks set it and
 * the confirm button reads it.
 */
package com.mirovik.sdaccountkey.ui.common.widget;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mirovik.sdaccountkey.R;
import com.mirovik.sdaccountkey.model.AccountListResponse;

import java.util.List;

public class ChooseAccountTool {

    /**
     * Set to null on dismissal, so a later show needs a new ChooseAccountTool.
     */
    private Activity activity;
    private List<AccountListResponse.SndaAccount> mList;

    private ChooseAccountCallback chooseAccountCallback;
    /**
     * The account currently ticked; it stays null until a row is tapped, and while null it blocks
     * confirmation.
     */
    private AccountListResponse.SndaAccount chooseAccount;
    private ChooseAdapter adapter;

    public ChooseAccountTool(Activity activity) {
        this.activity = activity;
    }

    public ChooseAccountTool accountList(List<AccountListResponse.SndaAccount> list) {
        this.mList = list;
        return this;
    }

    public ChooseAccountTool callBack(ChooseAccountCallback chooseAccountCallback) {
        this.chooseAccountCallback = chooseAccountCallback;
        return this;
    }

    public void show() {

        View popupView = LayoutInflater.from(activity).inflate(R.layout.layout_choose_account_, null, true);
        popupView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        final PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setOutsideTouchable(true);
        // A transparent background is set so that touches outside the popup can dismiss it without
        // tinting the layout.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                activity = null;
                adapter = null;
            }
        });
        ImageView close = popupView.findViewById(R.id.close);
        RecyclerView recyclerView = popupView.findViewById(R.id.recyclerView);
        Button btnEnsure = popupView.findViewById(R.id.btn_ensure);

        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter = new ChooseAdapter());

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        btnEnsure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With nothing chosen, the popup stays open and a toast asks for a choice.
                // Otherwise the popup closes first, and then the callback receives the account.
                if (chooseAccount == null) {
                    Toast.makeText(activity, "请选择账号", Toast.LENGTH_SHORT).show();
                } else {
                    popupWindow.dismiss();
                    if (chooseAccountCallback != null) {
                        chooseAccountCallback.chooseAccount(chooseAccount);
                    }
                }
            }
        });

        // Anchors to the first child of the activity's content frame and centers the full-screen
        // window there.
        popupWindow.showAtLocation(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), Gravity.CENTER, 0, 0);
    }

    /**
     * Renders mList and ticks the row whose snda_id equals the chosen account's.
     */
    public class ChooseAdapter extends RecyclerView.Adapter<ChooseAdapter.ChooseViewHolder> {

        @Override
        public ChooseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choose_account_tool_list, parent, false);
            return new ChooseViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ChooseViewHolder holder, int position) {
            final AccountListResponse.SndaAccount sndaAccount = mList.get(position);
            holder.tvAccountName.setText(sndaAccount.displayname);
            // Selection compares snda_id, not object identity, so another object with the same id
            // also shows as ticked.
            holder.ivCheck.setSelected(chooseAccount != null && sndaAccount.snda_id.equals(chooseAccount.snda_id));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    chooseAccount = sndaAccount;
                    // Redraws every row, so the previous tick clears and only the new choice stays
                    // selected.
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            // A null list shows as an empty list instead of failing.
            return mList == null ? 0 : mList.size();
        }

        class ChooseViewHolder extends RecyclerView.ViewHolder {

            TextView tvAccountName;
            ImageView ivCheck;

            public ChooseViewHolder(View itemView) {
                super(itemView);
                tvAccountName = itemView.findViewById(R.id.tv_account_name);
                ivCheck = itemView.findViewById(R.id.iv_check);
            }
        }
    }

    /**
     * Receives the picked account when the confirm button is pressed with a choice made.
     */
    public interface ChooseAccountCallback {
        void chooseAccount(AccountListResponse.SndaAccount sndaAccount);
    }
}
