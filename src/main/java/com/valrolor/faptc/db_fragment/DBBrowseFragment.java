package com.valrolor.faptc.db_fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.miriria.base_self_innovate.model.vo.UserVo;
import com.valrolor.faptc.R;
import com.valrolor.faptc.databinding.FragmentDbBrowseBinding;
import com.valrolor.faptc.db_activity.DBUserInfoActivity;
import com.valrolor.faptc.db_adapter.DBBrowseTopAdapter;
import com.valrolor.faptc.db_adapter.DBViewPagerAdapter;
import com.valrolor.faptc.db_dialog.DBSignatureDialog;
import com.valrolor.faptc.db_view.DBNewView;
import com.valrolor.faptc.db_view.DBRecommendView;
import com.valrolor.faptc.mvp.getUserList.GetUserListPresenter;
import com.valrolor.faptc.mvp.getUserList.GetUsetListView;

import lib.base.core.util.AppState;
import lib.ui.common.listener.BindingClickHandler;
import lib.ui.common.util.RecyclerViewSetup;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 浏览界面
 */
public class DBBrowseFragment extends Fragment implements ViewPager.OnPageChangeListener, GetUsetListView {

    public Activity activity;
    public FragmentDbBrowseBinding binding;
    public GetUserListPresenter presenter;
    /**
     * ViewPager的页面
     */
    public List<View> pages = new ArrayList<>();
    public DBViewPagerAdapter pagerAdapter;
    public DBRecommendView recommendView;
    public DBNewView newView;

    public DBBrowseTopAdapter topAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_db_browse, container, false);
        activity = getActivity();
        while (activity.getParent() != null) {
            activity = activity.getParent();
        }
        presenter = new GetUserListPresenter(this);//初始化P层
        presenter.getUserList(AppState.getLoginData().getUserVo().getUserId(), 10, 0, 1);
        setupViewPager();
        return binding.getRoot();
    }


    /**
     * 初始化ViewPager
     */
    public final void setupViewPager() {
        TabClickHandler tabClickHandler = new TabClickHandler();
        binding.setClick(tabClickHandler);

        recommendView = new DBRecommendView(activity);
        newView = new DBNewView(activity);
        pages.clear();//新的视图重新装入页面
        pages.add(recommendView);
        pages.add(newView);
        pagerAdapter = new DBViewPagerAdapter(pages);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.addOnPageChangeListener(this);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        if (position == 0) {
            binding.recommendTv.setTextColor(Color.parseColor("#FF333333"));
            binding.recommendTv.setBackgroundResource(2131230869);
            binding.newTv.setTextColor(Color.parseColor("#FF666666"));
            binding.newTv.setBackgroundResource(2131230868);
        } else if (position == 1) {
            binding.recommendTv.setTextColor(Color.parseColor("#FF666666"));
            binding.recommendTv.setBackgroundResource(2131230868);
            binding.newTv.setTextColor(Color.parseColor("#FF333333"));
            binding.newTv.setBackgroundResource(2131230869);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void GetUserListSuccess(List<UserVo> users) {

        topAdapter = new DBBrowseTopAdapter(2131493058, users);
        RecyclerViewSetup.setup(binding.topRv, topAdapter, 0, 18, 0);
        topAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getContext(), DBUserInfoActivity.class);
                intent.putExtra("user", (Serializable) users.get(position));
                startActivity(intent);
            }
        });
    }

    @Override
    public void GetUserListFailed(String msg) {

    }

    @Override
    public void onBegin() {

    }

    @Override
    public void onFinish() {

    }

    public class TabClickHandler extends BindingClickHandler {
        public void onSingleClick(View v) {
            switch (v.getId()) {
                case 2131296381://推荐页
                    binding.viewPager.setCurrentItem(0);
                    break;
                case 2131296382://最新页
                    binding.viewPager.setCurrentItem(1);
                    break;
                case 2131296808://签名
                    new DBSignatureDialog(activity).show();
                    break;
            }
        }
    }
}
