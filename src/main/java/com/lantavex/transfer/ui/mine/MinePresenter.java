/*
 * Serves the profile screen with two helpers: reading a saved head image from external storage and
 * showing the renewal dialog. getPicFromLocal returns null when storage is not mounted or the file
 * is absent, and the fragment then falls back to the remote avatar. The dialog's buttons reach
 * back through the view contract to dial, or through SPUtils to log the user out.
 */
package com.lantavex.transfer.ui.mine;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.lantavex.transfer.R;
import com.lantavex.transfer.base.BasePresenter;
import com.lantavex.transfer.util.SPUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

public class MinePresenter extends BasePresenter<MineContract.View> {
    /**
     * Joined with "head.jpg" to form the one file that getPicFromLocal reads.
     */
    private static String path = "/sdcard/myHead/";//sd路径

    public MinePresenter(Activity context, MineContract.View iView) {
        super(context, iView);
    }

    /*
       * 从本地获取图片*/
    public Bitmap getPicFromLocal() {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File file = new File(path + "head.jpg");
            if (file.exists()) {
                FileInputStream fis = null;
                try {
                    fis = new FileInputStream(file);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                // decodeStream also returns null for data it cannot decode as an image, so callers
                // must handle null even when the file exists.
                Bitmap bitmap = BitmapFactory.decodeStream(fis);
                return bitmap;
            }
        }
        return null;
    }
    public void showTeamFreeOutDialog(){
        // The dialog's widgets are looked up in the inflated layout before the dialog exists, so
        // the texts and listeners set on them show up in the dialog.
        View dialogView=View.inflate(mActivity, R.layout.layout_free_out,null);
        Button btnBuy=(Button) dialogView.findViewById(R.id.btn_buy);
        TextView tvUser=(TextView) dialogView.findViewById(R.id.tv_user);
        TextView tvMsg=(TextView) dialogView.findViewById(R.id.tv_msg);
        ImageView ivDismiss=(ImageView) dialogView.findViewById(R.id.iv_dismiss);
        AlertDialog.Builder builder=new AlertDialog.Builder(mActivity);
        builder.setView(dialogView).create();
        tvUser.setText("如需续费或开通更多业务");
        tvMsg.setText("请联系123-4567-8901");
        btnBuy.setText("立即拨打");

        final AlertDialog dialog=builder.show();
        // A zero dim amount keeps the screen behind the dialog fully visible.
        dialog.getWindow().setDimAmount(0f);
        dialog.show();
        ivDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing with the dismiss icon also clears the stored token and login flag before
                // the dialog goes away.
                SPUtils.putString(mActivity,"token","");
                SPUtils.putBoolean(mActivity,"login",false);
                dialog.dismiss();
            }
        });
        btnBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dialing is left to the view's toCall, which opens the dialer from the fragment.
                mView.toCall();
            }
        });
    }
}
