package com.valrolor.faptc.db_view;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.base.core.utils.AppState;
import com.base.core.utils.ScreenUtils;
import com.miriria.base_self_innovate.base_.BaseApplication;
import com.miriria.base_self_innovate.model.vo.UserVo;
import com.ui.core.widget.ImageLoader;
import com.valrolor.faptc.R;
import com.valrolor.faptc.db_activity.DBUserInfoActivity;
import com.valrolor.faptc.db_utils.DBSpacesItemDecoration;
import com.valrolor.faptc.mvp.getUserList.GetUserListPresenter;
import com.valrolor.faptc.mvp.getUserList.GetUsetListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Recommendation list. The list is set up right away and filled when the user request succeeds.
 */
public class DBRecommendView extends FrameLayout implements GetUsetListView {
    public Context context;
    public RecommendAdapter adapter;

    public DBRecommendView(@NonNull Context context) {
        super(context);
        this.context = context;
        setupRecyclerView();
    }

    public final void setupRecyclerView() {
        // Inflated with the application context, so its views take the app theme rather than the
        // hosting screen's theme.
        View contentView = LayoutInflater.from(BaseApplication.getAppContext()).inflate(R.layout.db_new_layout, this);
        RecyclerView recyclerView = contentView.findViewById(R.id.new_recycler);
        adapter = new RecommendAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        int horizontalSpacing = ScreenUtils.dp2px(context, 0);
        // With a vertical LinearLayoutManager, every item gets 20dp above it and the last item
        // also gets 20dp below. There is no side inset.
        int verticalSpacing = ScreenUtils.dp2px(context, 20);
        recyclerView.addItemDecoration(new DBSpacesItemDecoration(horizontalSpacing, verticalSpacing));
        GetUserListPresenter getUserListPresenter = new GetUserListPresenter(this);
        // This request runs during construction, so AppState must already hold a user.
        getUserListPresenter.getUserList(AppState.getInstance().getUserVo().getUserId(), 10, 0, 1);
    }

    @Override
    public void GetUserListSuccess(List<UserVo> users) {
        adapter.setUsers(users);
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
    public static Context getViewContext(DBRecommendView view) {
        return view.context;
    }

    public class RecommendAdapter extends RecyclerView.Adapter<RecommendAdapter.RecommendViewHolder> {
        public List<UserVo> users = new ArrayList<>();

        public void setUsers(List<UserVo> users) {
            // Keeps the given list as is, with no copy. It must not be null, because getItemCount
            // calls size() on it. notifyDataSetChanged rebinds every row.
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
            // Inflated with no parent, so the item root's layout params are dropped and
            // RecyclerView applies its defaults.
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.db_new_recommend_item_layout, null);
            return new RecommendViewHolder(inflate);
        }

        @Override
        public void onBindViewHolder(@NonNull RecommendViewHolder holder, int position) {
            UserVo user = users.get(position);
            ImageLoader.load(user.getFace(), holder.avatar, 10);
            holder.nickname.setText(user.getNick());
            // For example, age 25 and height 170 show as "25岁 | 170cm".
            holder.ageHeight.setText(user.getAge() + "岁 | " + user.getHeight() + "cm");
            holder.city.setText(user.getCity());
            // Listeners are set again on every bind, so a recycled holder always acts on the user
            // at its current position.
            holder.chatButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (user!=null){
                        // The route path and extra keys must match what the chat screen reads.
                        ARouter.getInstance().build("/chat/chat")
                                .withLong("toUserId",user.getUserId())
                                .withString("toUserName",user.getNick())
                                .withString("toUserImId",user.getImId())
                                .navigation();
                    }else {
                        Toast.makeText(getViewContext(DBRecommendView.this), "无用户信息无法跳转聊天", Toast.LENGTH_SHORT).show();
                    }
                }
            });
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getViewContext(DBRecommendView.this), DBUserInfoActivity.class);
                    // The key "user" must match what DBUserInfoActivity reads.
                    intent.putExtra("user", user);
                    getViewContext(DBRecommendView.this).startActivity(intent);
                }
            });
        }

        public class RecommendViewHolder extends RecyclerView.ViewHolder {
            public ImageView avatar;
            public TextView nickname;
            public TextView ageHeight;
            public TextView city;
            public ImageView chatButton;

            public RecommendViewHolder(@NonNull View itemView) {
                super(itemView);
                avatar = itemView.findViewById(R.id.item_avatar);
                nickname = itemView.findViewById(R.id.item_nickname);
                ageHeight = itemView.findViewById(R.id.item_age_height);
                city = itemView.findViewById(R.id.item_city);
                chatButton = itemView.findViewById(R.id.item_chat_button);
            }
        }
    }
}
