/*
 * Lets the user pick up to four half-hour appointment slots on one day, in either a company or a
 * preview mode chosen by the "flag" string. In initView the presenter loads the days for the
 * current mode, and its callbacks cache the result per mode. buildTimeEntities then turns each day
 * into morning, noon and afternoon slot lists held in entities. The calendar is limited to the
 * first and last returned day, and tapping a date finds the matching entity and binds its three
 * lists into adapters shown in the header of the day grid. Switching mode through the top bar
 * popup resets the selection and reuses cached data when present.
 */
package com.aw.auction.ui.appointment.time;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aw.auction.R;
import com.aw.auction.adapter.AppointmentTimeAdapter;
import com.aw.auction.base.BaseMvpActivity;
import com.aw.auction.databinding.ActivityAppointmentTimeBinding;
import com.aw.auction.entity.ATimeEntity;
import com.aw.auction.entity.AppointmentTimeEntity;
import com.aw.auction.listener.AppointmentSwitchClickListener;
import com.aw.auction.popup.AppointmentPopup;
import com.aw.auction.utils.SharedPreferencesUtil;
import com.aw.auction.utils.StatusBarUtil;
import com.aw.auction.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class AppointmentTimeActivity extends BaseMvpActivity<AppointmentTimePresenterImpl> implements AppointmentTimeView.View, View.OnClickListener, AppointmentSwitchClickListener {

    public ActivityAppointmentTimeBinding binding;

    /**
     * Mode string taken from the launching intent and later flipped by onSwitchClick; only
     * "company" is checked for, so any other value, including null when the extra is absent,
     * behaves as preview mode.
     */
    public String flag;

    /**
     * Three-column grid adapter whose header holds the three slot grids; slots are shown through
     * that header, not through this adapter's own items.
     */
    public AppointmentTimeAdapter dayAdapter;
    public RecyclerView amRecyclerView,noonRecyclerView,pmRecyclerView;
    public AppointmentTimeAdapter amAdapter,noonAdapter,pmAdapter;
    public View amView,noonView,pmView;
    public Map<String, List<ATimeEntity>> dateTimesMap = new ArrayMap<>();
    /**
     * One entry per non-null returned day, in response order; selectedDayIndex points into it and
     * bindSelectedDay reads from it.
     */
    public List<ATimeEntity> entities;
    /**
     * Index of the day whose slots are shown; set by a calendar tap and reset to 0 on a mode
     * switch.
     */
    public int selectedDayIndex = 0;
    /**
     * Slots the user has picked, capped at four by toggleTimeSelection; it holds the same TimeBean
     * objects the adapters show, so each object's select flag and its membership here change
     * together.
     */
    public List<ATimeEntity.TimeBean> selectedTimes;
    /**
     * Created on first use and reused for later shows.
     */
    public AppointmentPopup popup;
    /**
     * Last successful response per mode, kept so switching back to a mode rebuilds from memory
     * instead of loading again.
     */
    public List<AppointmentTimeEntity.DataBean> companyData;
    public List<AppointmentTimeEntity.DataBean> previewData;


    @Override
    public View getLayoutView() {
        return binding.getRoot();
    }

    @Override
    public String getLoadingMessage() {
        return getResources().getString(R.string.loading);
    }

    @Override
    public void initStatusBar() {
        StatusBarUtil.setImmersionbar(this,true,true,true, R.color.white,R.color.white);
    }

    @Override
    public AppointmentTimePresenterImpl createPresenter() {
        return new AppointmentTimePresenterImpl(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // The lists are created first because the listeners and the load callbacks use them, and
        // theming and list setup come before the load so the adapters exist when results arrive.
        entities = new ArrayList<>();
        selectedTimes = new ArrayList<>();

        applyTheme();
        setupDayList();
        bindCalendarListeners();

        // Only "company" triggers loadAppointmentTimes; every other flag value loads the preview
        // options.
        if ("company".equals(flag)) {
            this.presenter.loadAppointmentTimes();
        }else {
            this.presenter.loadTimeOptions();
        }
    }

    public final void applyTheme() {
        if ("company".equals(flag)){
            binding.rlTop.setBackgroundColor(ContextCompat.getColor(this, R.color.color_appointment_company));
            binding.tvTitle.setText(getResources().getString(R.string.appointment_company));
            binding.calendarView.setSelectedColor(getResources().getColor(R.color.color_appointment_company),getResources().getColor(R.color.white),getResources().getColor(R.color.white));
        }else {
            binding.rlTop.setBackgroundColor(ContextCompat.getColor(this, R.color.color_appointment_perview));
            binding.tvTitle.setText(getResources().getString(R.string.appointment_preview));
            binding.calendarView.setSelectedColor(getResources().getColor(R.color.color_appointment_perview),getResources().getColor(R.color.white),getResources().getColor(R.color.white));
        }
    }

    public final void setupDayList() {
        GridLayoutManager dayManager = new GridLayoutManager(this, 3);
        binding.recyclerView.setLayoutManager(dayManager);
        dayAdapter = new AppointmentTimeAdapter();
        dayAdapter.setAppointmentType(flag);
        binding.recyclerView.setAdapter(dayAdapter);

        // setupTimeLists needs dayAdapter to exist already, because it attaches its header to it.
        setupTimeLists();
    }

    public final void setupTimeLists() {
        // The header is inflated without a parent, then the three slot grids and their three side
        // bars are looked up inside it.
        View header = LayoutInflater.from(this).inflate(R.layout.header_appointment_time, null);
        dayAdapter.addHeaderView(header);

        amRecyclerView = (RecyclerView) header.findViewById(R.id.rv_am);
        noonRecyclerView = (RecyclerView) header.findViewById(R.id.rv_noon);
        pmRecyclerView = (RecyclerView) header.findViewById(R.id.rv_pm);

        amView = header.findViewById(R.id.v_am);
        noonView = header.findViewById(R.id.v_noon);
        pmView = header.findViewById(R.id.v_pm);

        GridLayoutManager amManager = new GridLayoutManager(this, 3);
        amRecyclerView.setLayoutManager(amManager);
        // Each slot grid has three columns with 15dp spacing converted to pixels, outer edges
        // included.
        amRecyclerView.addItemDecoration(new GridSpacingItemDecoration(3, Utils.dip2px(this,15), true));
        amAdapter = new AppointmentTimeAdapter();
        amAdapter.setAppointmentType(flag);
        amRecyclerView.setAdapter(amAdapter);
        // Each grid passes its own type string so toggleTimeSelection knows which adapter to
        // redraw.
        amAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull @NotNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull @NotNull View view, int i) {
                toggleTimeSelection(baseQuickAdapter,i,"am");
            }
        });

        GridLayoutManager noonManager = new GridLayoutManager(this, 3);
        noonRecyclerView.setLayoutManager(noonManager);
        noonRecyclerView.addItemDecoration(new GridSpacingItemDecoration(3, Utils.dip2px(this,15), true));
        noonAdapter = new AppointmentTimeAdapter();
        noonAdapter.setAppointmentType(flag);
        noonRecyclerView.setAdapter(noonAdapter);
        noonAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull @NotNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull @NotNull View view, int i) {
                toggleTimeSelection(baseQuickAdapter,i,"noon");
            }
        });
        GridLayoutManager pmManager = new GridLayoutManager(this, 3);
        pmRecyclerView.setLayoutManager(pmManager);
        pmRecyclerView.addItemDecoration(new GridSpacingItemDecoration(3, Utils.dip2px(this,15), true));
        pmAdapter = new AppointmentTimeAdapter();
        pmAdapter.setAppointmentType(flag);
        pmRecyclerView.setAdapter(pmAdapter);
        pmAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull @NotNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull @NotNull View view, int i) {
                toggleTimeSelection(baseQuickAdapter,i,"pm");
            }
        });

        // Runs only after the three side views are found, since it sets their backgrounds.
        setHeaderBackground();
    }

    public final void setHeaderBackground() {
        if ("company".equals(flag)) {
            amView.setBackgroundResource(R.drawable.bg_left_appointment_time_company);
            noonView.setBackgroundResource(R.drawable.bg_left_appointment_time_company);
            pmView.setBackgroundResource(R.drawable.bg_left_appointment_time_company);
        } else {
            amView.setBackgroundResource(R.drawable.bg_left_appointment_time_preview);
            noonView.setBackgroundResource(R.drawable.bg_left_appointment_time_preview);
            pmView.setBackgroundResource(R.drawable.bg_left_appointment_time_preview);
        }
    }

    public final void bindCalendarListeners() {
        binding.ivBack.setOnClickListener(this);
        binding.rlTop.setOnClickListener(this);

        // Entities are scanned in order and the first day whose parsed year, month and day equal
        // the tapped date is shown; a tap with no match leaves the shown slots unchanged.
        binding.calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarSelect(Calendar calendar, boolean b) {
                int day = calendar.getDay();
                for(int i=0;i<entities.size();i++){
                    ATimeEntity entity = entities.get(i);
                    if (entity != null){
                        String date = entity.getDate();
                        // Dates are split at the first and last hyphen, so a year-month-day value
                        // gives the year before the first hyphen, the month between and the day
                        // after the last; a day part of 07 becomes 7 before parsing.
                        int index = date.lastIndexOf("-");
                        int first = date.indexOf("-");
                        if (index != -1){
                            String timeDay = date.substring(index+1);
                            if (timeDay.startsWith("0")){
                                timeDay = timeDay.substring(1);
                            }
                            // Day, month and year are all compared, so a range spanning months
                            // picks the entry for the tapped date.
                            if (day == Integer.parseInt(timeDay)
                                    && calendar.getMonth() == Integer.parseInt(date.substring(first+1,index))
                                    && calendar.getYear() == Integer.parseInt(date.substring(0,first))){
                                selectedDayIndex = i;
                                bindSelectedDay();
                                break;
                            }
                        }
                    }
                }
            }

            @Override
            public void onCalendarOutOfRange(Calendar calendar) {

            }
        });
        binding.rlDate.setOnClickListener(this);
        binding.calendarView.setOnViewChangeListener(new CalendarView.OnViewChangeListener() {
            @Override
            public void onViewChange(boolean b) {
                // A true argument switches the label to the shrink text, false back to the
                // show-all text.
                if (b) {
                    binding.tvExpand.setText(R.string.appointment_time_shrink);
                } else {
                    binding.tvExpand.setText(R.string.appointment_time_all);
                }
            }
        });
    }

    public final void buildTimeEntities(List<AppointmentTimeEntity.DataBean> data) {
        // Null or empty data returns at once and leaves entities as they were; otherwise entities
        // is rebuilt from scratch.
        if (data == null || data.isEmpty()){
            return;
        }
        entities.clear();
        // The range comes from the first and last beans, so data is expected in date order.
        setCalendarRange(data);
        for(int i=0;i<data.size();i++){
            AppointmentTimeEntity.DataBean bean = data.get(i);
            if (bean != null){
                ATimeEntity entity = new ATimeEntity();
                entity.setDate(bean.getAppDate());
                List<ATimeEntity.TimeBean> mList = new ArrayList<>();
                List<ATimeEntity.TimeBean> aList = new ArrayList<>();
                List<ATimeEntity.TimeBean> nList = new ArrayList<>();
                // Status 1 builds usable slots from the server's time strings; any other status
                // fills the same three groups with fixed labels marked unusable, so the day still
                // shows its grid but no slot can be picked.
                if (bean.getAppDateStatus()==1){
                    List<AppointmentTimeEntity.DataBean.AppDayTimesBean> times = bean.getAppDayTimes();
                    // Indexes 0 through 13 are read, so with status 1 the list must hold at least
                    // 14 entries; a null or empty list skips slot building and the entity is added
                    // without its lists being set.
                    if (times != null && !times.isEmpty()){
                        // slots 0-1 are morning, 2-5 noon, 6-13 afternoon
                        for(int t = 0; t<2;t++){
                            ATimeEntity.TimeBean timeBean = new ATimeEntity.TimeBean();
                            timeBean.setName(times.get(t).getTimeStr());
                            timeBean.setUsable(true);
                            timeBean.setSelect(false);
                            mList.add(timeBean);
                        }
                        entity.setAm(mList);
                        for(int a = 2; a<6;a++){
                            ATimeEntity.TimeBean timeBean = new ATimeEntity.TimeBean();
                            timeBean.setName(times.get(a).getTimeStr());
                            timeBean.setUsable(true);
                            timeBean.setSelect(false);
                            aList.add(timeBean);
                        }
                        entity.setNoon(aList);
                        for(int n = 6; n<14;n++){
                            ATimeEntity.TimeBean timeBean = new ATimeEntity.TimeBean();
                            timeBean.setName(times.get(n).getTimeStr());
                            timeBean.setUsable(true);
                            timeBean.setSelect(false);
                            nList.add(timeBean);
                        }
                        entity.setPm(nList);
                    }
                }else{
                    // The fixed labels give 2 morning, 4 noon and 8 afternoon half-hour slots, the
                    // same split as the 0-1, 2-5 and 6-13 ranges used for status 1.
                    ATimeEntity.TimeBean timeBean = new ATimeEntity.TimeBean();
                    timeBean.setName("11:00-11:30");
                    timeBean.setUsable(false);
                    timeBean.setSelect(false);
                    mList.add(timeBean);
                    ATimeEntity.TimeBean timeBean1 = new ATimeEntity.TimeBean();
                    timeBean1.setName("11:30-12:00");
                    timeBean1.setUsable(false);
                    timeBean1.setSelect(false);
                    mList.add(timeBean1);

                    entity.setAm(mList);

                    ATimeEntity.TimeBean timeBean3 = new ATimeEntity.TimeBean();
                    timeBean3.setName("12:00-12:30");
                    timeBean3.setUsable(false);
                    timeBean3.setSelect(false);
                    aList.add(timeBean3);
                    ATimeEntity.TimeBean timeBean4 = new ATimeEntity.TimeBean();
                    timeBean4.setName("12:30-13:00");
                    timeBean4.setUsable(false);
                    timeBean4.setSelect(false);
                    aList.add(timeBean4);
                    ATimeEntity.TimeBean timeBean5 = new ATimeEntity.TimeBean();
                    timeBean5.setName("13:00-13:30");
                    timeBean5.setUsable(false);
                    timeBean5.setSelect(false);
                    aList.add(timeBean5);
                    ATimeEntity.TimeBean timeBean6 = new ATimeEntity.TimeBean();
                    timeBean6.setName("13:30-14:00");
                    timeBean6.setUsable(false);
                    timeBean6.setSelect(false);
                    aList.add(timeBean6);

                    entity.setNoon(aList);

                    ATimeEntity.TimeBean timeBean7 = new ATimeEntity.TimeBean();
                    timeBean7.setName("14:00-14:30");
                    timeBean7.setUsable(false);
                    timeBean7.setSelect(false);
                    nList.add(timeBean7);
                    ATimeEntity.TimeBean timeBean8 = new ATimeEntity.TimeBean();
                    timeBean8.setName("14:30-15:00");
                    timeBean8.setUsable(false);
                    timeBean8.setSelect(false);
                    nList.add(timeBean8);
                    ATimeEntity.TimeBean timeBean9 = new ATimeEntity.TimeBean();
                    timeBean9.setName("15:00-15:30");
                    timeBean9.setUsable(false);
                    timeBean9.setSelect(false);
                    nList.add(timeBean9);
                    ATimeEntity.TimeBean timeBean10 = new ATimeEntity.TimeBean();
                    timeBean10.setName("15:30-16:00");
                    timeBean10.setUsable(false);
                    timeBean10.setSelect(false);
                    nList.add(timeBean10);
                    ATimeEntity.TimeBean timeBean11= new ATimeEntity.TimeBean();
                    timeBean11.setName("16:00-16:30");
                    timeBean11.setUsable(false);
                    timeBean11.setSelect(false);
                    nList.add(timeBean11);
                    ATimeEntity.TimeBean timeBean12 = new ATimeEntity.TimeBean();
                    timeBean12.setName("16:30-17:00");
                    timeBean12.setUsable(false);
                    timeBean12.setSelect(false);
                    nList.add(timeBean12);
                    ATimeEntity.TimeBean timeBean13= new ATimeEntity.TimeBean();
                    timeBean13.setName("17:00-17:30");
                    timeBean13.setUsable(false);
                    timeBean13.setSelect(false);
                    nList.add(timeBean13);
                    ATimeEntity.TimeBean timeBean14= new ATimeEntity.TimeBean();
                    timeBean14.setName("17:30-18:00");
                    timeBean14.setUsable(false);
                    timeBean14.setSelect(false);
                    nList.add(timeBean14);

                    entity.setPm(nList);

                }
                // Null beans are skipped, so entities can be shorter than data and an index into
                // entities need not match a position in data.
                entities.add(entity);
            }
        }
        // Shows the day at selectedDayIndex, so entities must hold an entry at that index here.
        bindSelectedDay();
    }

    /**
     * Parses the first and last appDate into year, month and day with a leading zero dropped, so a
     * month part 03 becomes 3, then limits the calendar to that span and scrolls to the current
     * date.
     */
    public final void setCalendarRange(List<AppointmentTimeEntity.DataBean> data) {
        AppointmentTimeEntity.DataBean startBean = data.get(0);
        String startYear = "",startMonth="",startDay="";
        if (startBean != null){
            String appDate = startBean.getAppDate();
            int i1 = appDate.indexOf("-");
            int i2 = appDate.lastIndexOf("-");
            if (i1 != -1 && i2 != -1){
                startYear = appDate.substring(0,i1);
                startMonth = appDate.substring(i1+1,i2);
                if (startMonth.startsWith("0")){
                    startMonth = startMonth.substring(1);
                }
                startDay = appDate.substring(i2+1);
                if (startDay.startsWith("0")){
                    startDay = startDay.substring(1);
                }
            }
        }

        AppointmentTimeEntity.DataBean endBean = data.get(data.size()-1);
        String endYear = "",endMonth="",endDay="";
        if (endBean != null){
            String appDate = endBean.getAppDate();
            int i1 = appDate.indexOf("-");
            int i2 = appDate.lastIndexOf("-");
            if (i2 != -1 && i1 != -1){
                endYear = appDate.substring(0,i1);
                endMonth = appDate.substring(i1+1,i2);
                if (endMonth.startsWith("0")){
                    endMonth = endMonth.substring(1);
                }
                endDay = appDate.substring(i2+1);
                if (endDay.startsWith("0")){
                    endDay = endDay.substring(1);
                }
            }
        }
        // A null bean or a date without hyphens leaves a part empty, and then no range is set at
        // all.
        if (TextUtils.isEmpty(startMonth) || TextUtils.isEmpty(endMonth) ||TextUtils.isEmpty(startDay) || TextUtils.isEmpty(endDay)){
            return;
        }
        binding.calendarView.setRange(Integer.parseInt(startYear),Integer.parseInt(startMonth),Integer.parseInt(startDay),
                Integer.parseInt(endYear),Integer.parseInt(endMonth),Integer.parseInt(endDay));
        binding.calendarView.scrollToCurrent();
    }

    public final void toggleTimeSelection(BaseQuickAdapter<?, ?> adapter, int position, String type) {
        ATimeEntity.TimeBean item = (ATimeEntity.TimeBean) adapter.getData().get(position);
        // Unusable slots, such as every slot of a day whose status is not 1, ignore taps.
        if(item == null || !item.isUsable()){
            return;
        }
        if (item.isSelect()){
            String itemName = item.getName();
            // Deselection matches by slot name and removes only the first entry with that name.
            for(int i=0;i<selectedTimes.size();i++){
                if (itemName.equals(selectedTimes.get(i).getName())){
                    selectedTimes.remove(i);
                    break;
                }
            }
        }else {
            // With four picks, another pick is refused with a toast and the slot stays unselected;
            // deselecting is allowed at any count.
            if (selectedTimes.size()>=4){
                ToastUtils.showToast(this,getResources().getString(R.string.appointment_time_num));
                return;
            }
            selectedTimes.add(item);
        }
        // The flag flips after the list update, so a slot just added now reads as selected and a
        // removed one as not; only the tapped row is redrawn.
        item.setSelect(!item.isSelect());
        if ("am".equals(type)){
            amAdapter.notifyItemChanged(position);
        }else if ("noon".equals(type)){
            noonAdapter.notifyItemChanged(position);
        }else {
            pmAdapter.notifyItemChanged(position);
        }
    }


    /**
     * The day's three lists go to the adapters as they are, so select flags set by taps stay in
     * place until buildTimeEntities replaces the entities.
     */
    public final void bindSelectedDay() {
        amAdapter.setList(entities.get(selectedDayIndex).getAm());
        noonAdapter.setList(entities.get(selectedDayIndex).getNoon());
        pmAdapter.setList(entities.get(selectedDayIndex).getPm());
    }

    public final void toggleCalendarExpand() {
        if (binding.calendarLayout.isExpand()) {
            binding.calendarLayout.shrink();
        } else {
            binding.calendarLayout.expand();
        }
    }

    /**
     * The popup gets this activity as its switch listener once, and is told the current mode
     * before each show.
     */
    public final void showAppointmentPopup() {
        if (popup == null){
            popup = new AppointmentPopup(this);
            popup.setSwitchClickListener(this);
        }
        popup.setType(flag);
        popup.showPopupWindow();
    }

    @Override
    public void onSwitchClick(String type) {
        // The day index, built days and picked slots all belong to the old mode, so they are reset
        // before the new mode loads.
        selectedDayIndex = 0;
        entities.clear();
        selectedTimes.clear();
        // The incoming type names the mode being left: "company" switches to preview, and any
        // other value switches to company.
        if ("company".equals(type)) {
            flag = "preview";
        } else {
            flag = "company";
        }
        setHeaderBackground();
        applyTheme();

        // The slot adapters get the new mode, while dayAdapter keeps the mode it was given in
        // setupDayList.
        amAdapter.setAppointmentType(flag);
        noonAdapter.setAppointmentType(flag);
        pmAdapter.setAppointmentType(flag);

        // Cached data for the new mode is rebuilt locally; a missing or empty cache triggers a
        // fresh load, whose callback fills that cache.
        if ("company".equals(flag)) {
            if (companyData ==null || companyData.isEmpty()){
                this.presenter.loadAppointmentTimes();
            }else {
                buildTimeEntities(companyData);
            }

        }else {
            if (previewData ==null || previewData.isEmpty()){
                this.presenter.loadTimeOptions();
            }else {
                buildTimeEntities(previewData);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.rl_date:
                toggleCalendarExpand();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_top:
                showAppointmentPopup();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Binding and flag are set before super.onCreate so getLayoutView, applyTheme and initView
        // find them in place; getLayoutView would throw on a null binding.
        binding = ActivityAppointmentTimeBinding.inflate(getLayoutInflater());
        flag = getIntent().getStringExtra("flag");
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        if (binding != null){
            binding = null;
        }
        // Dropping these references ends the activity's hold on the cached responses and the built
        // lists.
        if (companyData != null){
            companyData = null;
        }
        if (previewData != null){
            previewData = null;
        }
        if (entities != null){
            entities = null;
        }
        if (selectedTimes != null){
            selectedTimes = null;
        }
        super.onDestroy();
    }

    @Override
    public void onError(String message) {
        ToastUtils.showToast(this, message);
    }

    @Override
    public void showAppointmentTimes(AppointmentTimeEntity entity) {
        // Status 200 is the success case, where the data is cached for company mode and built; any
        // other status only shows the server message and leaves the shown slots unchanged.
        if (entity.getStatus() == 200){
            companyData = entity.getData();
            buildTimeEntities(companyData);
        }else {
            ToastUtils.showToast(this, entity.getMsg());
        }
    }

    @Override
    public void showTimeOptions(AppointmentTimeEntity entity) {
        // Works like showAppointmentTimes, but caches into previewData.
        if (entity.getStatus() == 200){
            previewData = entity.getData();
            buildTimeEntities(previewData);
        }else {
            ToastUtils.showToast(this, entity.getMsg());
        }
    }

    @Override
    public String getToken() {
        // Returns the stored token, or an empty string when none is saved.
        return (String) SharedPreferencesUtil.getData("token","");
    }
}
