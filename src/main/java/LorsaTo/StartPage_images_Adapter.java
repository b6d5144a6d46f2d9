/*
 * A ViewPager adapter that creates one ImageView per image address and loads it with Glide. One
 * constructor takes the addresses directly, the other copies each slide's image_url up front, so
 * later changes to the slide list are not seen.
 */
package LorsaTo;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

import get_set.Dynamic_New_Get_Set;

/** One page per image address, for the intro pager and the dashboard's slider. */
public class StartPage_images_Adapter extends PagerAdapter {
    private final Context context;
    private final String[] images;

    public StartPage_images_Adapter(Context context, String[] images) {
        this.context = context;
        this.images = images;
    }

    public StartPage_images_Adapter(Context context, List<Dynamic_New_Get_Set> slides) {
        this.context = context;
        // Copied once, so the page count is fixed at construction.
        this.images = new String[slides.size()];
        for (int i = 0; i < images.length; i++) {
            images[i] = slides.get(i).getImage_url();
        }
    }

    @Override
    public int getCount() {
        return images.length;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView image = new ImageView(context);
        // FIT_CENTER scales the whole image to fit inside the page.
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // Glide loads asynchronously, so the page appears empty until the image arrives.
        Glide.with(context).load(images[position]).into(image);
        // The pager needs the view added here and the same object returned, so isViewFromObject
        // can match it and destroyItem can remove it.
        container.addView(image);
        return image;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
