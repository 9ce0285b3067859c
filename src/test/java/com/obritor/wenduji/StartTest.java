package com.obritor.wenduji;

import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.obritor.wenduji.view.activity.SplashActivity;
import com.obritor.wenduji.view.activity.SwitchAreaActivity;

import org.junit.Test;

import static org.junit.Assert.*;

public class StartTest extends AppTest {
    @Test
    public void firstRunShowsThreeGuidePagesAndTheLastLeadsToTheRegion() {
        phone.launch();
        phone.run(1500);
        ViewPager pager = phone.front(SplashActivity.class).findViewById(R.id.view_pager);
        assertEquals(3, pager.getAdapter().getCount());
        for (int i = 0; i < 3; i++) {
            ImageView image = pager.getChildAt(i).findViewById(R.id.iv_guide);
            System.out.println("page " + i + " " + image.getDrawable());
        }
        pager.getChildAt(2).performClick();
        phone.run(500);
        assertNotNull(phone.front(SwitchAreaActivity.class));
    }
}
