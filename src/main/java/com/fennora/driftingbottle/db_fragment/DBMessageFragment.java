/*
 * Lists stored chat records as one row per chat partner. init loads up to 1000 records in
 * ascending Id order, and getListGroup buckets them by toUserName. The buckets are then ordered
 * from the partner whose first record has the highest Id down to the lowest. An empty result
 * replaces the list with the no-message view, and tapping a row opens DBChatActivity for that
 * partner's toUserId.
 */
package com.fennora.driftingbottle.db_fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fennora.driftingbottle.R;
import com.fennora.driftingbottle.databinding.FragmentDbMessageBinding;
import com.fennora.driftingbottle.db_activity.DBChatActivity;
import com.fennora.driftingbottle.db_adapter.DBMessageAdapter;
import com.fennora.driftingbottle.db_base.DBBaseDataBindingHandler;
import com.fennora.driftingbottle.db_db.DBChat;
import com.fennora.driftingbottle.db_db.DBGreenDaoManager;
import com.fennora.driftingbottle.db_utils.DBRecyclerViewUtils;
import com.fennora.driftingbottle.greendaodb.DBChatDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DBMessageFragment extends Fragment {
    private FragmentDbMessageBinding messageBinding;
    private DBMessageAdapter adapter;
    private List<DBChat> dbChats;
    private ArrayList<List<DBChat>> adapterList = new ArrayList<>();
    private Map<String, List<DBChat>> chatMap = new HashMap<>(); // 按聊天对象分组的Map集合

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        messageBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_db_message, container, false);
        init();
        return messageBinding.getRoot();
    }

    private void init() {
        // The ascending Id order matters here. getListGroup appends records in input order, so
        // each group stays ascending and its element 0 is the partner's earliest record, which
        // both the sort and the click listener read.
        dbChats = DBGreenDaoManager.getINSTANCE().getDaoSession().getDBChatDao().queryBuilder().offset(0).limit(1000).orderAsc(DBChatDao.Properties.Id).list();
        chatMap = getListGroup(dbChats); // 将列表元素按toUserName分类装进Map集合
        // HashMap iteration order is unspecified, so the sort below is what fixes the row order.
        // A new view lists the groups anew.
        adapterList.clear();
        for (Map.Entry<String, List<DBChat>> entry : chatMap.entrySet()) { // 循环Map集合
            adapterList.add(entry.getValue()); // 每个聊天对象的记录作为一组放进列表
        }
        // 按每组第一条记录的Id从小到大排序
        Collections.sort(adapterList, new Comparator<List<DBChat>>() {
            @Override
            public int compare(final List<DBChat> object1, final List<DBChat> object2) {
                // No group is ever empty, because getListGroup creates each one already holding a
                // chat, so get(0) always finds an element. For example, records Id 1 to A, Id 2 to
                // B and Id 3 to A give groups A=[1,3] and B=[2]. Sorting gives A, B, and the
                // reversal gives B, A.
                return object1.get(0).getId().compareTo(object2.get(0).getId());
            }
        });
        // 翻转为从大到小排列
        Collections.reverse(adapterList);
        // With no chat records the map is empty, so the placeholder is shown and the list is
        // hidden. The adapter is still built, with an empty list.
        if (adapterList.size() == 0) {
            messageBinding.noMessage.setVisibility(View.VISIBLE);
            messageBinding.recyclerView.setVisibility(View.GONE);
        } else {
            messageBinding.noMessage.setVisibility(View.GONE);
            messageBinding.recyclerView.setVisibility(View.VISIBLE);
        }

        adapter = new DBMessageAdapter(R.layout.recyclerveiw_message_chat_item, adapterList);
        DBRecyclerViewUtils.setRecyclerView(messageBinding.recyclerView, adapter, LinearLayoutManager.VERTICAL, 0, 40); // 设置样式
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getContext(), DBChatActivity.class);
                // position indexes adapterList, the list handed to the adapter, and the extra is
                // read from that group's first record.
                intent.putExtra("toUserId", adapterList.get(position).get(0).getToUserId());
                startActivity(intent);
            }
        });
    }

    /**
     * Builds the name-to-records map in one pass. Records keep their input order within their
     * group, and a name seen again joins the existing group instead of replacing it.
     */
    private static Map<String, List<DBChat>> getListGroup(List<DBChat> list) {
        Map<String, List<DBChat>> groupMap = new HashMap<>();
        for (int i = 0; i < list.size(); i++) {
            DBChat chat = list.get(i);
            if (!groupMap.containsKey(chat.getToUserName())) {
                // 该聊天对象还没有记录时，新建一个集合并放进map
                List<DBChat> chatList = new ArrayList<>();
                chatList.add(chat);
                groupMap.put(chat.getToUserName(), chatList);
            } else {
                // 添加到该聊天对象已有的集合中
                groupMap.get(chat.getToUserName()).add(chat);
            }
        }
        return groupMap;
    }

    public class MessageHandle extends DBBaseDataBindingHandler {
        @Override
        public void onViewClick(@NonNull View v) {

        }
    }
}
