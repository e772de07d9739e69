/*
 * Builds the browse screen from three parts: a horizontal strip of up to ten locally stored users,
 * a two-page pager holding a DBRecommendView and a DBNewView, and a banner fetched over the
 * network when the app's load data allows it. onCreateView finds the outermost activity and then
 * calls init, which wires all three parts. BrowseHandler and onPageSelected share page indices 0
 * and 1, so tab clicks and the pager position stay in step. The banner subscription is kept in a
 * field so that onDestroyView can dispose it.
 */
package com.fennora.driftingbottle.db_fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fennora.driftingbottle.DBMyApplication;
import com.fennora.driftingbottle.R;
import com.fennora.driftingbottle.databinding.FragmentDbBrowseBinding;
import com.fennora.driftingbottle.db_activity.DBUserInfoActivity;
import com.fennora.driftingbottle.db_adapter.DBBrowseTopAdapter;
import com.fennora.driftingbottle.db_adapter.DBViewPagerAdapter;
import com.fennora.driftingbottle.db_base.DBBaseDataBindingHandler;
import com.fennora.driftingbottle.db_db.DBGreenDaoManager;
import com.fennora.driftingbottle.db_db.DBUser;
import com.fennora.driftingbottle.db_dialog.DBSignatureDialog;
import com.fennora.driftingbottle.db_entity.BannerEntity;
import com.fennora.driftingbottle.db_entity.DBBaseEntity;
import com.fennora.driftingbottle.db_utils.DBRecyclerViewUtils;
import com.fennora.driftingbottle.db_view.DBNewView;
import com.fennora.driftingbottle.db_view.DBRecommendView;
import com.fennora.driftingbottle.greendaodb.DBUserDao;
import com.fennora.driftingbottle.network.BaseNetWork;
import com.fennora.driftingbottle.network.CommonParams;
import com.fennora.driftingbottle.network.GsonUtil;
import com.fennora.driftingbottle.network.NetWorkApi;
import com.fennora.driftingbottle.network.ShowBannerTool;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers itself as the pager's page listener in init, so the tab styling follows swipes as well
 * as tab clicks.
 */
public class DBBrowseFragment extends Fragment implements ViewPager.OnPageChangeListener {
    private FragmentDbBrowseBinding browseBinding;
    private Activity activity;
    private List<View> views = new ArrayList<>();
    private DBRecommendView recommendView;
    private DBNewView newView;
    private DBViewPagerAdapter viewPagerAdapter;
    private DBBrowseTopAdapter adapter;
    private List<DBUser> userList;
    /** The banner request, disposed with the view so its answer never meets a gone fragment. */
    private Disposable bannerRequest;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        browseBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_db_browse, container, false);
        activity = getActivity();
        // getParent returns the hosting activity when this one is embedded in another. Climbing
        // until it is null yields the outermost activity, which becomes the context for both page
        // views and the signature dialog.
        while (activity.getParent() != null) {
            activity = activity.getParent();
        }
        init();
        return browseBinding.getRoot();
    }

    private void init() {
        BrowseHandler handler = new BrowseHandler();
        browseBinding.setBrowseHandle(handler);
        recommendView = new DBRecommendView(activity);
        newView = new DBNewView(activity);
        // List order sets the page index: 0 is recommend and 1 is new. The tab ids in
        // BrowseHandler and the cases in onPageSelected rely on this order. A new view starts a
        // new list.
        views.clear();
        views.add(recommendView);
        views.add(newView);

        // Reads the first ten users in ascending Id order, or fewer if fewer are stored. This list
        // is handed to the adapter and also indexed by the click listener, so a tap at position p
        // opens the user at userList index p.
        userList = DBGreenDaoManager.getINSTANCE().getDaoSession().getDBUserDao().queryBuilder().offset(0).limit(10).orderAsc(DBUserDao.Properties.Id).list();
        adapter = new DBBrowseTopAdapter(R.layout.recyvlerview_db_browse_horizontal, userList);
        DBRecyclerViewUtils.setRecyclerView(browseBinding.recyclerView, adapter, LinearLayoutManager.HORIZONTAL, 18, 0);

        viewPagerAdapter = new DBViewPagerAdapter(views);
        browseBinding.viewPager.setAdapter(viewPagerAdapter);
        browseBinding.viewPager.addOnPageChangeListener(this);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the tapped user's userId field under the "userId" extra, not its row Id.
                Intent intent = new Intent(getContext(), DBUserInfoActivity.class);
                intent.putExtra("userId", userList.get(position).getUserId());
                startActivity(intent);
            }
        });

        // The banner is requested only when advertState equals 1. Otherwise bannerRequest stays
        // null, which is why onDestroyView checks it before disposing.
        if (DBMyApplication.getLoadDataEntity().getAdvertState() == 1) {
            // The request runs on the io scheduler and its result is delivered on the main thread,
            // because onNext writes into browseBinding.flBanner.
            BaseNetWork.getInstance().createService(NetWorkApi.class).getBanner(DBMyApplication.setParams(CommonParams.commonParams())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<DBBaseEntity>() {
                @Override
                public void onSubscribe(Disposable d) {
                    bannerRequest = d;
                }

                @Override
                public void onNext(DBBaseEntity value) {
                    // Only a response whose code equals 1000 is shown. Its data is parsed into a
                    // list of BannerEntity before it is handed to ShowBannerTool.
                    if (value.getCode() == 1000) {
                        // From API 23, write-storage access is a runtime permission, so its
                        // current grant state is passed. On older versions it is granted at
                        // install, so true is passed.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            ShowBannerTool.showBanner(getActivity(),
                                    browseBinding.flBanner,
                                    checkPermissionAvailable(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                                    (ArrayList<BannerEntity>) GsonUtil.GsonToList(value.getData(), BannerEntity.class));
                        } else {
                            ShowBannerTool.showBanner(getActivity(),
                                    browseBinding.flBanner, true,
                                    (ArrayList<BannerEntity>) GsonUtil.GsonToList(value.getData(), BannerEntity.class));
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onComplete() {
                }
            });
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public boolean checkPermissionAvailable(String permission) {
        Context context = DBMyApplication.getContext();
        int writePermission = context.checkSelfPermission(permission);
        if (writePermission == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * The layout's click handler. The two tab ids only move the pager to page 0 or 1; restyling
     * the tabs is left to onPageSelected.
     */
    public class BrowseHandler extends DBBaseDataBindingHandler {

        @Override
        public void onViewClick(@NonNull View v) {
            switch (v.getId()) {
                case R.id.signature_btn:
                    // Built on the outermost activity resolved in onCreateView, so that method
                    // must have run before any click.
                    final DBSignatureDialog dbSignatureDialog = new DBSignatureDialog(activity);
                    dbSignatureDialog.show();
                    break;
                case R.id.browse_tab_one:
                    browseBinding.viewPager.setCurrentItem(0);
                    break;
                case R.id.browse_tab_two:
                    browseBinding.viewPager.setCurrentItem(1);
                    break;
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (bannerRequest != null) {
            bannerRequest.dispose();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Swaps two colour and background pairs so the tab matching the pager position gets
        // browse_tab_s_bg and the other tab gets browse_tab_n_bg. Any position other than 0 or 1
        // changes nothing.
        switch (position) {
            case 0:
                browseBinding.browseTabOne.setTextColor(Color.parseColor("#FF333333"));
                browseBinding.browseTabOne.setBackgroundResource(R.drawable.browse_tab_s_bg);
                browseBinding.browseTabTwo.setTextColor(Color.parseColor("#FF666666"));
                browseBinding.browseTabTwo.setBackgroundResource(R.drawable.browse_tab_n_bg);
                break;
            case 1:
                browseBinding.browseTabOne.setTextColor(Color.parseColor("#FF666666"));
                browseBinding.browseTabOne.setBackgroundResource(R.drawable.browse_tab_n_bg);
                browseBinding.browseTabTwo.setTextColor(Color.parseColor("#FF333333"));
                browseBinding.browseTabTwo.setBackgroundResource(R.drawable.browse_tab_s_bg);
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
