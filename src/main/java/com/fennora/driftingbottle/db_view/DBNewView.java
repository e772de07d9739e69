/*
 * Builds a list of the ten users with the highest Id from the greenDAO store as soon as the view
 * is constructed. The constructor queries the store and hands the result to GetUserListSuccess,
 * which inflates the layout into this view, wires a vertical adapter and sets two click handlers.
 * Tapping a row opens the user info screen, and tapping a clickable child inside a row opens chat
 * with that user. Both handlers start activities with the context kept from the constructor.
 */
package com.fennora.driftingbottle.db_view;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fennora.driftingbottle.R;
import com.fennora.driftingbottle.db_activity.DBChatActivity;
import com.fennora.driftingbottle.db_activity.DBUserInfoActivity;
import com.fennora.driftingbottle.db_adapter.DBVerticalAdapter;
import com.fennora.driftingbottle.db_db.DBGreenDaoManager;
import com.fennora.driftingbottle.db_db.DBUser;
import com.fennora.driftingbottle.db_utils.DBRecyclerViewUtils;
import com.fennora.driftingbottle.greendaodb.DBUserDao;

import java.util.List;

/**
 * Shows the ten latest stored users in a list as soon as it is built.
 */
public class DBNewView extends FrameLayout {
    public Context context;
    public DBVerticalAdapter adapter;


    public DBNewView(@NonNull Context context) {
        super(context);
        this.context = context;
        // list() runs the query on the calling thread; orderDesc on Id then limit(10) yields at
        // most ten rows, fewer if the table is smaller, and an empty list if it has none.
        GetUserListSuccess(DBGreenDaoManager.getINSTANCE().getDaoSession().getDBUserDao()
                .queryBuilder().limit(10).orderDesc(DBUserDao.Properties.Id).list());
    }

    public void GetUserListSuccess(List<DBUser> users) {
        // Inflating attaches the layout to this view.
        View contentView = LayoutInflater.from(context).inflate(R.layout.db_new_layout, this);
        RecyclerView recyclerView = contentView.findViewById(R.id.new_recycler);
        adapter = new DBVerticalAdapter(R.layout.db_new_recommend_item_layout, users);

        DBRecyclerViewUtils.setRecyclerView(recyclerView, adapter, LinearLayoutManager.VERTICAL, 0, 20);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getContext(), DBUserInfoActivity.class);
                // The handlers read from the captured users parameter, so position indexes the
                // same list the adapter was built with.
                intent.putExtra("userId", users.get(position).getUserId());
                getViewContext(DBNewView.this).startActivity(intent);
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A null entry shows a short toast instead of opening chat.
                if (users.get(position)!=null){
                    // The extra key must match what the chat screen reads.
                    Intent intent = new Intent(getContext(), DBChatActivity.class);
                    intent.putExtra("toUserId", users.get(position).getUserId());
                    getViewContext(DBNewView.this).startActivity(intent);
                }else {
                 Toast.makeText(getContext(), "无用户信息无法跳转聊天", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    public static Context getViewContext(DBNewView view) {
        return view.context;
    }
}
