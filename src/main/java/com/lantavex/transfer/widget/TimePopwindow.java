/*
 * Shows a bottom-anchored popup that lists month options in a RecyclerView and reports the chosen
 * option to an ItemClick listener. The constructor inflates the layout and wires up the list and
 * the cancel button. showDiaoPopWindow then dims the host Activity window to half alpha and shows
 * the popup at the bottom center. Both the cancel button and the dismiss listener restore the
 * window alpha to 1. Each row shows its number with a month or year unit chosen by its fee type
 * and forwards all of its values when tapped.
 */
package com.lantavex.transfer.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lantavex.transfer.R;
import com.lantavex.transfer.bean.UserBean;

import java.util.List;

public class TimePopwindow extends PopupWindow{


    /**
     * The adapter reads this on every bind and count; a null list shows no rows.
     */
    private final List<UserBean.BoosterpackBean.MonthBean> month;
    private Context mContext;
    /**
     * This must be an Activity, not only a Context, because backgroundAlpha changes its window
     * attributes.
     */
    private Activity context;
    private  View mView;
    private ItemClick onItemWheelSelect;


    public TimePopwindow(Activity context,List<UserBean.BoosterpackBean.MonthBean> month) {
        super(context);
        mContext=context;
        this.month=month;

        initView(context);

    }


    /**
     * Assigns context first, so the dismiss listener and the click handler can use it.
     */
    private  void  initView(Activity context){
        this.context=context;
        mView = ((LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.time_popwindow, null);
        RecyclerView rv_time= (RecyclerView) mView.findViewById(R.id.rv_time);
        TextView textView= (TextView) mView.findViewById(R.id.tv_cancel);
        rv_time.setLayoutManager(new LinearLayoutManager(mContext));
        rv_time.setAdapter(new MyAdapter());
        textView.setOnClickListener(listener);

        setContentView(mView);

        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);

        this.setTouchable(true);
        this.setOutsideTouchable(true);

        this.setAnimationStyle(R.style.popwin_anim_style);
        // Restores full opacity on every dismissal, including outside taps and the back key, not
        // only on the cancel button.
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(context, 1f);
            }
        });

    }

    /**
     * dismiss() already triggers the dismiss listener, so the alpha reset after it runs a second
     * time with the same value.
     */
    View.OnClickListener listener=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            dismiss();

            backgroundAlpha(context,1f);
        }
    };

    /**
     * bgAlpha 0.5 dims the Activity behind the popup and 1 restores it. FLAG_DIM_BEHIND is added
     * on each call and is never cleared here.
     */
    public void backgroundAlpha(Activity activity, float bgAlpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);
    }

    class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {


        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            ViewHolder holder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_popwindow_time, parent, false));

            return holder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            UserBean.BoosterpackBean.MonthBean monthBean = month.get(position);
            // Fee type 1 labels the number in months and type 2 in years; for example, number 3
            // with type 1 shows 3 followed by the month unit. Other types leave the label text
            // unchanged.
            if (monthBean.getFeetype()==1){
                holder.name.setText(monthBean.getNumber()+"个月");
            }else if (monthBean.getFeetype()==2){
                holder.name.setText(monthBean.getNumber()+"年");
            }
            // The label passed on is read back from the TextView, so it carries the unit just set.
            holder.setOnClick(monthBean.getFeetype(),monthBean.getNumber(),holder.name.getText().toString(),monthBean.getId()
                    ,monthBean.getRealmoney(),monthBean.getInitmoney());
        }

        @Override
        public int getItemCount() {
            return month!=null?month.size():0;
        }

        class ViewHolder extends RecyclerView.ViewHolder	{
            public TextView name;
            public ViewHolder(View itemView) {
                super(itemView);
                name = (TextView) itemView.findViewById(R.id.tv_name_popwindow);


            }

            /**
             * 方法：设置点击事件
             */
            public void setOnClick(final int feeType, final int time,final String name,final int id,final int realmoney,final int initmoney){
                // Rebinding a recycled holder replaces its earlier listener, so a tap reports the
                // current row's values.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The listener is read at tap time, so it may be set after the popup is
                        // built.
                        if (onItemWheelSelect!=null){
                            onItemWheelSelect.onItemWheelSelect(feeType,time,name,id,realmoney,initmoney);
                        }
                    }
                });
            }
        }
    }


    public interface ItemClick{
        /**
         * The last argument receives the bean's initmoney value.
         */
        void onItemWheelSelect(int type,int number,String name,int id,int realmoney,int zhekoumoney);
    }

    public void setOnItemSelectListener(ItemClick onItemWheelSelect) {
        this.onItemWheelSelect = onItemWheelSelect;
    }
    public void showDiaoPopWindow(View mParent) {
        // The literal is zero, which is a fully transparent color; a background drawable is needed
        // for outside taps to dismiss the popup.
        ColorDrawable dw =new ColorDrawable(0000000000);
        setBackgroundDrawable(dw);
        // Dims the window before showing the popup at the bottom center of the window that holds
        // mParent.
        backgroundAlpha(context,0.5f);
        showAtLocation(mParent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }
}
