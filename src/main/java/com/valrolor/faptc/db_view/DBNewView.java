package com.valrolor.faptc.db_view;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.base.core.utils.AppState;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.miriria.base_self_innovate.model.vo.UserVo;
import com.ui.core.widget.RecyclerViewSetup;
import com.valrolor.faptc.R;
import com.valrolor.faptc.db_activity.DBUserInfoActivity;
import com.valrolor.faptc.db_adapter.DBVerticalAdapter;
import com.valrolor.faptc.mvp.getUserList.GetUserListPresenter;
import com.valrolor.faptc.mvp.getUserList.GetUsetListView;

import java.io.Serializable;
import java.util.List;

/**
 * Loads a user list as soon as it is built and shows it in a list once the load succeeds.
 */
public class DBNewView extends FrameLayout implements GetUsetListView {
    public Context context;
    public DBVerticalAdapter adapter;


    public DBNewView(@NonNull Context context) {
        super(context);
        this.context = context;
        GetUserListPresenter getUserListPresenter = new GetUserListPresenter(this);
        // The request starts in the constructor, so AppState must already hold a logged-in user
        // here.
        getUserListPresenter.getUserList(AppState.getInstance().getUserVo().getUserId(), 10, 0, 3);
    }

    @Override
    public void GetUserListSuccess(List<UserVo> users) {
        // The layout is inflated only on success, and inflating attaches it to this view. Until
        // the first success, and after any failure, the view has no children.
        View contentView1 = LayoutInflater.from(context).inflate(R.layout.db_new_layout, this);
        RecyclerView recyclerView = contentView1.findViewById(R.id.new_recycler);
        adapter = new DBVerticalAdapter(R.layout.db_new_recommend_item_layout, users);

        RecyclerViewSetup.setup(recyclerView, adapter, 1, 0, 20);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getContext(), DBUserInfoActivity.class);
                // Positions index into the users list passed to this call.
                intent.putExtra("user", (Serializable) users.get(position));
                getViewContext(DBNewView.this).startActivity(intent);
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (users.get(position)!=null){
                    // The route path and extra keys must match what the chat screen reads.
                    ARouter.getInstance().build("/chat/chat")
                            .withLong("toUserId",users.get(position).getUserId())
                            .withString("toUserName",users.get(position).getNick())
                            .withString("toUserImId",users.get(position).getImId())
                            .navigation();
                }else {
                 // Null entries in the list open no chat and show a toast instead.
                 Toast.makeText(getContext(), "无用户信息无法跳转聊天", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Returns the context given to the constructor, which is used to start the profile activity.
     */
    public static Context getViewContext(DBNewView view) {
        return view.context;
    }

    @Override
    public void onBegin() {

    }

    @Override
    public void GetUserListFailed(String msg) {

    }

    @Override
    public void onFinish() {

    }
}
