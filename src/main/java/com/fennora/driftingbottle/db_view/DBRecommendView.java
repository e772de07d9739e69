/*
 * Shows a vertical list of stored users, each row with avatar, nickname, age and height, city and
 * a chat button. The constructor keeps the context and calls setupRecyclerView. That method
 * inflates the layout into this view, attaches a RecommendAdapter with spacing, then queries ten
 * users from greenDAO and passes them through GetUserListSuccess to the adapter. Row taps open the
 * user info screen and chat taps open chat, both started with the stored context.
 */
package com.fennora.driftingbottle.db_view;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.fennora.driftingbottle.DBMyApplication;
import com.fennora.driftingbottle.R;
import com.fennora.driftingbottle.db_activity.DBChatActivity;
import com.fennora.driftingbottle.db_activity.DBUserInfoActivity;
import com.fennora.driftingbottle.db_db.DBGreenDaoManager;
import com.fennora.driftingbottle.db_db.DBUser;
import com.fennora.driftingbottle.db_utils.DBImageViewUtils;
import com.fennora.driftingbottle.db_utils.DBSpacesItemDecoration;
import com.fennora.driftingbottle.greendaodb.DBUserDao;

import java.util.ArrayList;
import java.util.List;

/**
 * Recommendation list. The list is set up right away and filled with the first ten stored users,
 * in the order the browse strip uses.
 */
public class DBRecommendView extends FrameLayout {
    public Context context;
    public RecommendAdapter adapter;

    public DBRecommendView(@NonNull Context context) {
        super(context);
        this.context = context;
        // context must be assigned before this call, because setupRecyclerView uses it for the
        // layout manager and the screen density.
        setupRecyclerView();
    }

    public final void setupRecyclerView() {
        View contentView = LayoutInflater.from(DBMyApplication.getContext()).inflate(R.layout.db_new_layout, this);
        RecyclerView recyclerView = contentView.findViewById(R.id.new_recycler);
        adapter = new RecommendAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        int horizontalSpacing = 0;
        // Converts 20 dp to pixels; at density 2.0 this gives 40 px between rows.
        int verticalSpacing = (int) (20 * context.getResources().getDisplayMetrics().density);
        recyclerView.addItemDecoration(new DBSpacesItemDecoration(horizontalSpacing, verticalSpacing));
        // The adapter is created above, before this query, because GetUserListSuccess writes
        // straight into it; with an empty table the list simply stays empty.
        GetUserListSuccess(DBGreenDaoManager.getINSTANCE().getDaoSession().getDBUserDao()
                .queryBuilder().offset(0).limit(10).orderAsc(DBUserDao.Properties.Id).list());
    }

    public void GetUserListSuccess(List<DBUser> users) {
        adapter.setUsers(users);
    }

    public static Context getViewContext(DBRecommendView view) {
        return view.context;
    }

    public class RecommendAdapter extends RecyclerView.Adapter<RecommendAdapter.RecommendViewHolder> {
        /**
         * Starts as an empty list, so getItemCount returns 0 before any users are set.
         */
        public List<DBUser> users = new ArrayList<>();

        /**
         * Replaces the list reference and redraws every row; users must not be null, since
         * getItemCount calls size on it.
         */
        public void setUsers(List<DBUser> users) {
            this.users = users;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return users.size();
        }

        @NonNull
        @Override
        public RecommendViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.db_new_recommend_item_layout, null);
            return new RecommendViewHolder(inflate);
        }

        @Override
        public void onBindViewHolder(@NonNull RecommendViewHolder holder, int position) {
            DBUser user = users.get(position);
            DBImageViewUtils.setRoundImage(user.getHead_photo(), holder.avatar, 10);
            holder.nickname.setText(user.getNick());
            // Age and height share one line; age 25 and height 170 give "25岁 | 170cm".
            holder.ageHeight.setText(user.getAge() + "岁 | " + user.getHeight() + "cm");
            holder.city.setText(user.getCity());
            // Listeners are set again on every bind because holders are recycled, so each click
            // must use the user bound at this position.
            holder.chatButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (user!=null){
                        // The extra key must match what the chat screen reads.
                        Intent intent = new Intent(getViewContext(DBRecommendView.this), DBChatActivity.class);
                        intent.putExtra("toUserId", user.getUserId());
                        getViewContext(DBRecommendView.this).startActivity(intent);
                    }else {
                        Toast.makeText(getViewContext(DBRecommendView.this), "无用户信息无法跳转聊天", Toast.LENGTH_SHORT).show();
                    }
                }
            });
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getViewContext(DBRecommendView.this), DBUserInfoActivity.class);
                    // The key "userId" must match what DBUserInfoActivity reads.
                    intent.putExtra("userId", user.getUserId());
                    getViewContext(DBRecommendView.this).startActivity(intent);
                }
            });
        }

        /**
         * Holds the five views of a row, looked up once when the holder is made so that binding
         * does not search the view tree again.
         */
        public class RecommendViewHolder extends RecyclerView.ViewHolder {
            public ImageView avatar;
            public TextView nickname;
            public TextView ageHeight;
            public TextView city;
            public TextView chatButton;

            public RecommendViewHolder(@NonNull View itemView) {
                super(itemView);
                avatar = itemView.findViewById(R.id.photo);
                nickname = itemView.findViewById(R.id.name);
                ageHeight = itemView.findViewById(R.id.age_height);
                city = itemView.findViewById(R.id.location);
                chatButton = itemView.findViewById(R.id.say_hi);
            }
        }
    }
}
