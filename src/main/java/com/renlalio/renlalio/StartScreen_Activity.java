/*
 * Runs a swipeable introduction of hint images whose URLs come from a comma-separated preference,
 * then leaves for a home screen chosen from container settings. bindid reads the list, binds it to
 * a ViewPager with a circle indicator, and wires the Next, Previous and Skip buttons. currentPage
 * is shared by the page listener and the buttons. Each of them swaps Next for Skip on the last
 * page and Previous for its alternative on the first. Skip resets START_PAGE and From_Shopping to
 * 0, starts the destination and finishes this activity.
 */
package com.renlalio.renlalio;

import LorsaTo.StartPage_images_Adapter;

import Healper.ApplicationPreferences;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.viewpagerindicator.CirclePageIndicator;

public class StartScreen_Activity extends Base_Action_Activity {

    private Context context;
    /**
     * currentPage mirrors the pager's index; img_count is the number of images.
     */
    int currentPage = 0, img_count = 0;
    /**
     * Static, so the pager is held at class level; it is assigned in bindid.
     */
    private static ViewPager mPager1;
    LinearLayout layout_similar;
    View view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_start_introduction);

        try
        {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        bindid();
    }

    private void bindid() {

        context = this;

        String[] img_array_url = null;

        // The key is suffixed with the current container, and the default 0 means no images, which
        // leaves the array null. A stored value of a.png,b.png,c.png splits into three URLs,
        // giving img_count 3.
        if (!ApplicationPreferences.getValue("HINT_IMG"+Sub_Splash_Screen.strContainer,"0",this).equals("0"))
        {
            img_array_url = ApplicationPreferences.getValue("HINT_IMG"+Sub_Splash_Screen.strContainer,"0",this).split(",");
        }

        if(img_array_url != null)
        {
            img_count = img_array_url.length;

            mPager1 = findViewById(R.id.first_screen_viewpager);
            TextView skip_prev_start_btn = findViewById(R.id.skip_prev_start_btn);
            TextView skip_prev_1 = findViewById(R.id.skip_prev_1);
            TextView next_start_btn = findViewById(R.id.next_start_btn);
            TextView next_start_Skip = findViewById(R.id.next_start_Skip);

            StartPage_images_Adapter adapter = new StartPage_images_Adapter(this,img_array_url);
            mPager1.setAdapter(adapter);

            CirclePageIndicator mIndicator = findViewById(R.id.first_screen_circle_indicator);
            mIndicator.setPageColor(getResources().getColor(R.color.actionbar_opacity));
            mIndicator.setViewPager(mPager1);
            // The indicator radius is given in dp and scaled to pixels: with density 2.0, a radius
            // of 5 becomes 10 px.
            final float density = getResources().getDisplayMetrics().density;
            //set radius of indicator
            float radius = 5f;
            mIndicator.setRadius(density * radius);

            mPager1.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                @Override
                public void onPageSelected(int position) {

                    currentPage = position;

                    // As with the buttons, Skip replaces Next on the last page only.
                    if (currentPage == img_count - 1)
                    {
                        next_start_btn.setVisibility(View.GONE);
                        next_start_Skip.setVisibility(View.VISIBLE);
                    }
                    else
                    {
                        next_start_btn.setVisibility(View.VISIBLE);
                        next_start_Skip.setVisibility(View.GONE);
                    }

                    // skip_prev_1 stands in for the Previous button on the first page; this block
                    // shows one of the two and hides the other.
                    if (currentPage > 0)
                    {
                        skip_prev_start_btn.setVisibility(View.VISIBLE);
                        skip_prev_1.setVisibility(View.GONE);
                    }
                    else
                    {
                        skip_prev_start_btn.setVisibility(View.GONE);
                        skip_prev_1.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }
                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });

            // Nothing else sets the buttons for the first page, so when the only image is also the
            // last one, Skip is shown at once.
            if (img_array_url.length==1)
            {
                next_start_btn.setVisibility(View.GONE);
                next_start_Skip.setVisibility(View.VISIBLE);
            }

            next_start_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // currentPage only moves forward below the last index. setCurrentItem then
                    // fires onPageSelected, which sets currentPage to the same value.
                    if(currentPage < img_count -1)
                    {
                        currentPage = currentPage + 1;
                        mPager1.setCurrentItem(currentPage);
                    }

                    // After any forward step currentPage is above 0, so Previous replaces its
                    // alternative.
                    if(currentPage > 0)
                    {
                        skip_prev_start_btn.setVisibility(View.VISIBLE);
                        skip_prev_1.setVisibility(View.GONE);
                    }

                    if(currentPage == img_count -1)
                    {
                        next_start_btn.setVisibility(View.GONE);
                        next_start_Skip.setVisibility(View.VISIBLE);
                    }
                }
            });

            skip_prev_start_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Backward steps stop at index 0.
                    if(currentPage > 0)
                    {
                        currentPage = currentPage - 1;
                        mPager1.setCurrentItem(currentPage);
                    }

                    if(currentPage == 0)
                    {
                        skip_prev_start_btn.setVisibility(View.GONE);
                        skip_prev_1.setVisibility(View.VISIBLE);
                    }

                    // Reaching img_count - 2 means the user just left the last page, so Next
                    // returns: with 3 images, going back from index 2 to 1 shows Next and hides
                    // Skip.
                    if(currentPage == img_count -2)
                    {
                        next_start_btn.setVisibility(View.VISIBLE);
                        next_start_Skip.setVisibility(View.GONE);
                    }
                }
            });

            next_start_Skip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // START_PAGE for this container is set to 0 before leaving.
                    ApplicationPreferences.setValue("START_PAGE"+Sub_Splash_Screen.strContainer, "0", StartScreen_Activity.this);

                    Intent home = new Intent(getApplicationContext(), MainActivity_Dynamic_Home.class);

                    // When is_container_c is yes or edu, isGroupApp no combined with a group user
                    // id other than 0 leads to BusinessDetalisActivity1, and otherwise to
                    // ExplorerExam1Activity. Any other value leads to MainActivity_Dynamic_Home.
                    // The yes and edu branches choose the same class.
                    if (ApplicationPreferences.getValue("is_container_c", "no", StartScreen_Activity.this).equalsIgnoreCase("yes") || ApplicationPreferences.getValue("is_container_c", "no", StartScreen_Activity.this).equalsIgnoreCase("edu")) {
                        if (Sub_Splash_Screen.isGroupApp.equalsIgnoreCase("no") && !Sub_Splash_Screen.isGroupAppUserId.equalsIgnoreCase("0")) {

                            if (ApplicationPreferences.getValue("is_container_c", "no", getApplicationContext()).equalsIgnoreCase("yes")) {

                                home = new Intent(getApplicationContext(), BusinessDetalisActivity1.class);

                            } else if (ApplicationPreferences.getValue("is_container_c", "no", getApplicationContext()).equalsIgnoreCase("edu")) {

                                home = new Intent(getApplicationContext(), BusinessDetalisActivity1.class);
                            }

                        } else {
                            if (ApplicationPreferences.getValue("is_container_c", "no", getApplicationContext()).equalsIgnoreCase("yes")) {
                                home = new Intent(getApplicationContext(), ExplorerExam1Activity.class);
                            } else if (ApplicationPreferences.getValue("is_container_c", "no", getApplicationContext()).equalsIgnoreCase("edu")) {
                                home = new Intent(getApplicationContext(), ExplorerExam1Activity.class);
                            }
                        }
                    } else {
                        home = new Intent(getApplicationContext(), MainActivity_Dynamic_Home.class);
                    }

                    ApplicationPreferences.setValue("From_Shopping"+Sub_Splash_Screen.strContainer, "0", StartScreen_Activity.this);
                    startActivity(home);
                    // finish removes the introduction, so Back from the destination does not
                    // return to it.
                    finish();
                }
            });
        }
        else
        {
            // With no stored images nothing is bound, and the layout's buttons get no listeners.
            Log.e("","img null");
        }
    }
}
