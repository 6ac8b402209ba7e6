/*
 * Builds a side-menu header view from the residemenu_info layout, showing a round profile image, a
 * name, a signature line and a grid of sport icons. The full constructor fills the image and text
 * views, stores the drawable list and context, then attaches an adapter that reads those fields to
 * fill the grid, reusing recycled cells through a tag holder.
 */
package com.melvinor.www.base.ResideMenu;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvinor.www.R;
import com.melvinor.www.base.Constants;
import com.melvinor.www.utils.ImageUtil;
import com.melvinor.www.widget.CircleImageView;

import java.util.List;

public class ResideMenuInfo extends LinearLayout {
    Context context;
    List<Drawable> sports;
    private CircleImageView iv_icon;
    private TextView tv_name;
    private TextView tv_signature;
    private GridView gv_sports;
    
    public ResideMenuInfo(Context context) {
        super(context);
        initViews(context);
    }
    
    /**
     * Stores sports and context before calling setsports, since the adapter's cells read both
     * fields when the grid lays them out.
     */
    public ResideMenuInfo(Context context, String imgUrl, String nickName, String signature, List<Drawable> sports) {
        super(context);
        initViews(context);
        // A constant suffix is appended to the given URL, and the default head drawable is passed
        // along to the image loader.
        ImageUtil.showImage(imgUrl + Constants.qiniu_photo_head, iv_icon, R.drawable.icon_default_head);
        tv_name.setText(nickName);
        tv_signature.setText(signature);
        this.sports = sports;
        this.context = context;
        setsports();
    }

    /**
     * Inflates into this layout itself so the four child views can be found by id; every setter
     * relies on these lookups having run first.
     */
    private void initViews(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.residemenu_info, this);
        iv_icon = findViewById(R.id.image_icon);
        tv_name = findViewById(R.id.tv_name);
        tv_signature = findViewById(R.id.tv_signature);
        gv_sports = findViewById(R.id.gv_sports);
    }
    
    public void setIcon(int icon) {
        iv_icon.setImageResource(icon);
    }
    
    public void setTitle(String title) {
        tv_name.setText(title);
    }
    
    public void setDengJi(String signature) {
        tv_signature.setText(signature);
    }
    
    /**
     * Replaces the grid's adapter, so the grid picks up whatever sports list is held at call time.
     */
    public void setsports() {
        gv_sports.setAdapter(new SportsAdapter());
    }
    
    public static class ViewHolder {
        public ImageView sport;
    }
    
    class SportsAdapter extends BaseAdapter {
        // Shows at most five sports.
        @Override
        public int getCount() {
            // A null list gives zero cells, so getView is never asked to index it.
            if (sports == null)
                return 0;
            // For example, eight drawables give five cells and three give three; the first five in
            // list order are the ones shown.
            if (sports.size() <= 5) {
                return sports.size();
            } else {
                return 5;
            }
        }
        
        @Override
        public Object getItem(int position) {
            return null;
        }
        
        @Override
        public long getItemId(int position) {
            return 0;
        }
        
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder vh;
            if (convertView == null) {
                vh = new ViewHolder();
                convertView = View.inflate(context, R.layout.residemenu_item_sport, null);
                vh.sport = convertView.findViewById(R.id.sport);
                // The holder is kept on the recycled view so a reused cell skips the id lookup.
                convertView.setTag(vh);
            } else
                vh = (ViewHolder) convertView.getTag();
            vh.sport
                    .setBackground(sports.get(position));
            return convertView;
        }
    }
}
