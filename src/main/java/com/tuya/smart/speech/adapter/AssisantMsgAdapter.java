/*
 * Shows speech-assistant results as a list: it holds every result received plus a single "current"
 * result, and shows either the whole history or just that latest entry. addData and setData feed
 * both lists, setShowAlldata switches between them, and onBindViewHolder sends each item to one of
 * four view-holder update methods based on getNlgResultType(). The holder methods toggle the
 * sections of one shared item layout, set click actions that open a device panel or route a QA
 * URL, and add a like/dislike feedback row. Feedback clicks update the bean, call the presenter
 * and rebind the list.
 */
package com.tuya.smart.speech.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tuya.smart.api.MicroContext;
import com.tuya.smart.api.logger.LogUtil;
import com.tuya.smart.api.router.UrlRouter;
import com.tuya.smart.panelcaller.api.AbsPanelCallerService;
import com.tuya.smart.speech.R;
import com.tuya.smart.speech.bean.SemanticsResultBean;
import com.tuya.smart.speech.presenter.ISpeechPresenter;
import com.tuya.smart.speech.utils.SpeechStatUtils;
import com.tuya.smart.speech.utils.SpeechUtils;

import java.util.ArrayList;
import java.util.List;

public class AssisantMsgAdapter extends RecyclerView.Adapter<AssisantMsgAdapter.AssisantViewHolder> {

    private static final String TAG = "AssisantMsgAdapter";
    /**
     * Full history, in the order beans were added; it is only appended to, never cleared.
     */
    private List<SemanticsResultBean> mSemanticsResultBeans = new ArrayList<>();
    //只显示当前语义结果的特殊界面
    private List<SemanticsResultBean> mCurrentSemanticsResultBean = new ArrayList<>();

    private Context mContext;
    /**
     * May be null; every use is null-checked, so the adapter still renders without a presenter.
     */
    private ISpeechPresenter mAISpeechAssisantPresenter;
    /**
     * False by default, so until setShowAlldata(true) the list shows at most the one current
     * result.
     */
    private boolean isShowAllData;

    /**
     * Only acts when devId is non-null and a panel caller service is registered; voice listening
     * is cancelled first so the assistant stops before the panel opens. mContext must be an
     * Activity, or the cast fails.
     */
    private void openItemPanel(String devId){
        AbsPanelCallerService service = (AbsPanelCallerService) MicroContext.findServiceByInterface(AbsPanelCallerService.class.getName());
        if (devId != null && service != null ){
            if(mAISpeechAssisantPresenter != null){
                mAISpeechAssisantPresenter.cancelListening();
            }

            service.goPanelWithCheckAndTip((Activity) mContext,devId);
        }

    }
    public AssisantMsgAdapter(Context context,ISpeechPresenter presenter){
        mContext = context;
        mAISpeechAssisantPresenter = presenter;
    }

    /**
     * Appends to the history and replaces the current result, so the collapsed view always shows
     * the newest bean; the whole list is redrawn rather than one inserted row.
     */
    public void addData(SemanticsResultBean bean){
        mSemanticsResultBeans.add(bean);

        // 将新的语义结果设定为当前的语义结果
        mCurrentSemanticsResultBean.clear();
        mCurrentSemanticsResultBean.add(bean);

        notifyDataSetChanged();
        LogUtil.d(TAG,"addData:" + bean.toString());
    }

    public int getAllDataSize(){
        return mSemanticsResultBeans.size();
    }

    @Override
    public int getItemCount() {
        // In collapsed mode this is 0 before any data arrives and 1 after, since the current list
        // holds at most one bean.
        return isShowAllData ? mSemanticsResultBeans.size() : mCurrentSemanticsResultBean.size();
    }

    public boolean isShowAllData() {
        return isShowAllData;
    }

    /**
     * Appends to the existing history instead of replacing it, and takes the last element as
     * current; the list must be non-empty or the get(size - 1) call throws.
     */
    public void setData(List<SemanticsResultBean> semanticsResultBeans) {
        mSemanticsResultBeans.addAll(semanticsResultBeans);

        // 将最新的一条语义结果设定为当前的语义结果
        mCurrentSemanticsResultBean.clear();
        mCurrentSemanticsResultBean.add(semanticsResultBeans.get(semanticsResultBeans.size() - 1));

        notifyDataSetChanged();
    }

    /**
     * Redraws everything because the item count and which list is read both change.
     */
    public void setShowAlldata(boolean showAlldata) {
        isShowAllData = showAlldata;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull AssisantViewHolder holder, int position) {
        // In collapsed mode position is ignored and index 0 is used, which is valid because
        // getItemCount is 1 there.
        SemanticsResultBean semanticsResultBean = isShowAllData ?
                mSemanticsResultBeans.get(position) : mCurrentSemanticsResultBean.get(0);
        LogUtil.d(TAG,"onBindViewHolder:" + semanticsResultBean.toString());
        //msg 不同的语义类型，不同的UI显示
        switch (semanticsResultBean.getNlgResultType()){
            case 0:
                holder.updateNoResult(semanticsResultBean);
                break;
            case 1:
                holder.updateDeviceResult(semanticsResultBean);
                break;
            case 3:
                holder.updateQAinfoContentResult(semanticsResultBean);
                break;
            case 2:
                holder.updateQAinfoUrlResult(semanticsResultBean);
                break;
            default:
                holder.updateNoResult(semanticsResultBean);
                break;
        }
    }

    @NonNull
    @Override
    public AssisantViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.assisant_item_msg,viewGroup,false);
        LogUtil.d(TAG,"onCreateViewHolder:");
        return new AssisantViewHolder(view);
    }



    /**
     * Each holder inflates one layout containing every section, and each update method sets the
     * visibility of each section it uses, because a recycled holder may still show the sections of
     * a different result type.
     */
    public class AssisantViewHolder extends RecyclerView.ViewHolder {

        private TextView mtvArstext;
        private TextView mTvNoresultNlg;
        private TextView mTvNlgText;
        //faceBook drawee
        private SimpleDraweeView mImvDeviceIcon;
        private RelativeLayout mLayoutDevice;
        private TextView mTvDeviceName;
        private TextView mTvDeviceRoom;
        private RelativeLayout mLayoutQainfo;
        private TextView mTvQAinfoTitle;
        private TextView mTvQAinfoDesc;
        private ImageView mImvQAMore;
        //q&a折叠获取更多的获取
        private boolean isSeeMoreOpened = false;

        private LinearLayout mLayoutFeedBack;
        private RadioGroup mRadioGroup;
        private RadioButton mRbtnGood;
        private RadioButton mRbtnBad;


        public AssisantViewHolder(@NonNull View itemView) {
            super(itemView);
            mtvArstext = itemView.findViewById(R.id.tv_arstext);
            mTvNoresultNlg = itemView.findViewById(R.id.tv_noresultnlg);
            mTvNlgText = itemView.findViewById(R.id.tv_resultnlg);

            mLayoutDevice = itemView.findViewById(R.id.layout_device);
            mTvDeviceName = itemView.findViewById(R.id.tv_device_name);
            mTvDeviceRoom = itemView.findViewById(R.id.tv_device_room);
            mImvDeviceIcon = itemView.findViewById(R.id.imv_deviceicon);

            mLayoutQainfo = itemView.findViewById(R.id.layout_qainfo);
            mTvQAinfoTitle = itemView.findViewById(R.id.tv_qainfo_title);
            mTvQAinfoDesc = itemView.findViewById(R.id.tv_qainfo_desc);
            mImvQAMore = itemView.findViewById(R.id.imv_more);

            mLayoutFeedBack = itemView.findViewById(R.id.layout_feedback);
            mRadioGroup = itemView.findViewById(R.id.rgroup_feedback);
            mRbtnGood = itemView.findViewById(R.id.rbtn_feedback_good);
            mRbtnBad = itemView.findViewById(R.id.rbtn_feedback_bad);

            // Start with the optional sections hidden; the update method chosen in
            // onBindViewHolder turns on the ones its type needs.
            mTvNlgText.setVisibility(View.GONE);
            mTvNoresultNlg.setVisibility(View.GONE);
            mLayoutDevice.setVisibility(View.GONE);
            mLayoutQainfo.setVisibility(View.GONE);
            mLayoutFeedBack.setVisibility(View.GONE);
        }

        /**
         * The row appears only when SpeechUtils.isChineseConfig() is true and the bean has a
         * message id; otherwise it stays hidden by the caller's earlier GONE.
         */
        private void showFeedBack(SemanticsResultBean semanticsResultBean)
        {
            LogUtil.d(TAG, "showFeedBack");
            if (SpeechUtils.isChineseConfig() && !TextUtils.isEmpty(semanticsResultBean.getMessageId())) {
                mLayoutFeedBack.setVisibility(View.VISIBLE);
                // Records whether the bean already had a praise value before this bind, so
                // sendFeedback can tell a first vote from a changed vote.
                Boolean hasFeedback = false;
                Boolean isGood = semanticsResultBean.getPraise();
                // The listener is removed before check() so that restoring the saved choice does
                // not count as a user click and send feedback again.
                mRadioGroup.setOnCheckedChangeListener(null);
                if (isGood == null) {
                    // check(-1) clears the selection, so a bean with no praise shows neither
                    // button checked.
                    mRadioGroup.check(-1);
                } else if (isGood) {
                    hasFeedback = true;
                    mRadioGroup.check(R.id.rbtn_feedback_good);
                } else {
                    hasFeedback = true;
                    mRadioGroup.check(R.id.rbtn_feedback_bad);
                }
                Boolean finalHasFeedback = hasFeedback;
                mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
                {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId)
                    {
                        // A click stores the choice on the bean itself, so it survives the
                        // notifyDataSetChanged rebind below; on that rebind getPraise() is
                        // non-null and the next vote is sent with hasFeedback true.
                        if (checkedId == R.id.rbtn_feedback_good) {
                            SpeechStatUtils.setStatEvent("ty_auvyyhua9sakvo7o15v286rwdy2jvpcp",1);
                            semanticsResultBean.setPraise(true);
                            if (mAISpeechAssisantPresenter != null) {
                                mAISpeechAssisantPresenter.sendFeedback(true, semanticsResultBean.getMessageId(), finalHasFeedback);
                            }
                        } else if (checkedId == R.id.rbtn_feedback_bad) {
                            SpeechStatUtils.setStatEvent("ty_auvyyhua9sakvo7o15v286rwdy2jvpcp",2);
                            semanticsResultBean.setPraise(false);
                            if (mAISpeechAssisantPresenter != null) {
                                mAISpeechAssisantPresenter.sendFeedback(false, semanticsResultBean.getMessageId(), finalHasFeedback);
                            }
                        }
                        AssisantMsgAdapter.this.notifyDataSetChanged();
                    }
                });
            }
        }

        /**
         * Shows the recognised text, the reply text and a device card; tapping the card opens that
         * device's panel through openItemPanel.
         */
        public void updateDeviceResult(SemanticsResultBean semanticsResultBean) {
            LogUtil.d(TAG,"updateDeviceResult");
            mLayoutQainfo.setVisibility(View.GONE);
            mLayoutFeedBack.setVisibility(View.GONE);
            mTvNoresultNlg.setVisibility(View.GONE);
            mLayoutDevice.setVisibility(View.VISIBLE);
            mTvNlgText.setVisibility(View.VISIBLE);
            mtvArstext.setVisibility(View.VISIBLE);
            mtvArstext.setText(semanticsResultBean.getArsText());
            mTvNlgText.setText(semanticsResultBean.getNlgResultText());
            mTvDeviceName.setText(semanticsResultBean.getDeviceName());
            mImvDeviceIcon.setImageURI(semanticsResultBean.getDeviceIcon());
            // Joins home and room with a dash, e.g. "Home" and "Bedroom" give "Home-Bedroom"; an
            // empty or null room name leaves just "Home".
            mTvDeviceRoom.setText(semanticsResultBean.getDeviceHomeName()
                    + (TextUtils.isEmpty(semanticsResultBean.getDeviceRoomName()) ? "" :
                    "-" + semanticsResultBean.getDeviceRoomName()));

            showFeedBack(semanticsResultBean);

            mLayoutDevice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openItemPanel(semanticsResultBean.getDeviceId());
                }
            });
        }

        /**
         * The reply goes into the separate no-result text view, and the recognised text row is
         * hidden when the recognised text is empty instead of showing a blank line.
         */
        public void updateNoResult(SemanticsResultBean semanticsResultBean) {
            LogUtil.d(TAG,"updateNoResult");
            mLayoutDevice.setVisibility(View.GONE);
            mLayoutQainfo.setVisibility(View.GONE);
            mLayoutFeedBack.setVisibility(View.GONE);

            mTvNlgText.setVisibility(View.GONE);
            mTvNoresultNlg.setVisibility(View.VISIBLE);

            CharSequence arsText = semanticsResultBean.getArsText();
            if(TextUtils.isEmpty(arsText)){
                mtvArstext.setVisibility(View.GONE);
            }else{
                mtvArstext.setVisibility(View.VISIBLE);
                mtvArstext.setText(arsText);
            }

            mTvNoresultNlg.setText(semanticsResultBean.getNlgResultText());
            showFeedBack(semanticsResultBean);
        }

        /**
         * The QA card is shown without a card click action; the arrow icon toggles the description
         * between one line and full length.
         */
        public void updateQAinfoContentResult(SemanticsResultBean semanticsResultBean) {
            LogUtil.d(TAG,"updateQAinfoContentResult");
            mLayoutDevice.setVisibility(View.GONE);
            mLayoutFeedBack.setVisibility(View.GONE);

            mTvNoresultNlg.setVisibility(View.GONE);

            mLayoutQainfo.setVisibility(View.VISIBLE);
            // Clears any URL-opening listener a recycled holder kept from updateQAinfoUrlResult,
            // so a content card does not navigate.
            mLayoutQainfo.setOnClickListener(null);
            mTvNlgText.setVisibility(View.VISIBLE);
            mTvQAinfoTitle.setText(semanticsResultBean.getQaInfoTitle());
            // Content answers show the full title, while URL answers cap it at two lines.
            mTvQAinfoTitle.setMaxLines(Integer.MAX_VALUE);

            // Puts a blank line between paragraphs: "a\nb" becomes "a\n\nb". String.split drops
            // trailing empty pieces, so "a\n" gives just "a"; a null content gives an empty
            // description.
            String descStr = semanticsResultBean.getQaInfoContent();
            StringBuilder sb = new StringBuilder();
            if(descStr != null ){
                String[] list = descStr.split("\n");
                if(list != null){
                    for(int i = 0 ; i < list.length;i++){
                        if(i > 0){
                            sb.append("\n");
                            sb.append("\n");
                        }
                        sb.append(list[i]);
                    }

                }
            }

            mTvQAinfoDesc.setText(sb.toString());
            mtvArstext.setVisibility(View.VISIBLE);
            mtvArstext.setText(semanticsResultBean.getArsText());
            mTvNlgText.setText(semanticsResultBean.getNlgResultText());

            // The collapsed state is set together with the open icon so that the icon and the line
            // limit start out matching.
            isSeeMoreOpened = false;
            mTvQAinfoDesc.setMaxLines(1);
            mImvQAMore.setImageResource(R.drawable.ic_assisant_result_qainfo_content_open);
            mImvQAMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Toggles between one line with the open icon and unlimited lines with the
                    // close icon.
                    if(isSeeMoreOpened){
                        isSeeMoreOpened = false;
                        mTvQAinfoDesc.setMaxLines(1);
                        mImvQAMore.setImageResource(R.drawable.ic_assisant_result_qainfo_content_open);
                    }else{
                        mImvQAMore.setImageResource(R.drawable.ic_assisant_result_qainfo_content_close);
                        isSeeMoreOpened = true;
                        mTvQAinfoDesc.setMaxLines(Integer.MAX_VALUE);
                    }
                }
            });
            showFeedBack(semanticsResultBean);
        }

        /**
         * Shows a one-line description with a "more" icon; the whole QA card is the click target
         * and routes to a web page.
         */
        public void updateQAinfoUrlResult(SemanticsResultBean semanticsResultBean) {
            LogUtil.d(TAG, "updateQAinfoUrlResult");
            mTvNoresultNlg.setVisibility(View.GONE);
            mLayoutDevice.setVisibility(View.GONE);
            mLayoutFeedBack.setVisibility(View.GONE);

            mLayoutQainfo.setVisibility(View.VISIBLE);
            mTvNlgText.setVisibility(View.VISIBLE);

            mTvQAinfoDesc.setMaxLines(1);
            mImvQAMore.setImageResource(R.drawable.ic_assisant_result_qainfo_url_more);
            // The arrow only marks the card as a link here; its expand listener from a previous
            // content bind is removed so it cannot toggle anything.
            mImvQAMore.setOnClickListener(null);
            mtvArstext.setVisibility(View.VISIBLE);
            mtvArstext.setText(semanticsResultBean.getArsText());
            mTvNlgText.setText(semanticsResultBean.getNlgResultText());
            mTvQAinfoTitle.setText(semanticsResultBean.getQaInfoTitle());
            mTvQAinfoTitle.setMaxLines(2);
            mTvQAinfoDesc.setText(semanticsResultBean.getQaInfoContent());

            mLayoutQainfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The target URL is passed in a Bundle under the key "Uri" to the "tuyaweb"
                    // route; it is read from the bean at click time.
                    Bundle b = new Bundle();
                    b.putString("Uri", semanticsResultBean.getQaInfoUrl());
                    UrlRouter.execute(UrlRouter.makeBuilder(mContext, "tuyaweb", b));
                }
            });
            showFeedBack(semanticsResultBean);
        }
    }
}
