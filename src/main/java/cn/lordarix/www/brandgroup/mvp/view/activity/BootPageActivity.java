/*
 * Shows a full-screen guide of three image pages, then opens MainActivity either when the user
 * taps the last page or when a countdown of about five seconds ends. A Timer thread lowers
 * ticksLeft once a second and, at zero, posts message 1 to a Handler made on the main thread,
 * which starts MainActivity and finishes this screen. onStop and onDestroy stop the timer and drop
 * queued messages.
 */
package cn.lordarix.www.brandgroup.mvp.view.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;

import cn.lordarix.www.brandgroup.R;
import cn.lordarix.www.brandgroup.adapter.BootPagerAdapter;
import cn.lordarix.www.brandgroup.base.BaseActivity;
import cn.lordarix.www.brandgroup.base.BaseContract;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class BootPageActivity extends BaseActivity {

    @BindView(R.id.view_pager)
    ViewPager viewPager;
    private Timer timer = new Timer();
    BootPagerAdapter pagerAdapter;
    /**
     * Runs on the Timer's own thread, so it only counts down and leaves starting the activity to
     * handler on the main thread.
     */
    TimerTask task = new TimerTask() {
        @Override
        public void run() {
            ticksLeft--;
            // Ticks fall at about 100, 1100 … 5100 ms, so from 6 the sixth tick, near 5.1 seconds,
            // reaches 0. Later ticks keep going negative and keep sending while the timer lives.
            if (ticksLeft <= 0) {
                Message message = new Message();
                message.what = 1;
                handler.sendMessage(message);
            }

        }
    };
    final Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            // The isFinishing check makes a repeated message, or one arriving after the last-page
            // tap, do nothing once the screen is closing.
            if (msg.what == 1 && !isFinishing()) {
                Intent intent = new Intent(BootPageActivity.this, MainActivity.class);
                startActivity(intent);
                BootPageActivity.this.finish();
            }
        }
    };
    private int ticksLeft = 6;
    private List<View> views = new ArrayList<View>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_boot_page;
    }

    @Override
    protected BaseContract.BasePresenter initPresenter() {
        return null;
    }

    @Override
    public void initWindow() {
    }

    @Override
    public void configViews() {

        ImageView iv_one = new ImageView(this);
        ImageView iv_two = new ImageView(this);
        ImageView iv_three = new ImageView(this);

        iv_one.setBackgroundResource(R.drawable.one_page);
        views.add(iv_one);

        iv_two.setBackgroundResource(R.drawable.tow_page);
        views.add(iv_two);

        iv_three.setBackgroundResource(R.drawable.three_page);
        iv_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(BootPageActivity.this, MainActivity.class);
                startActivity(intent);
                BootPageActivity.this.finish();
            }
        });
        views.add(iv_three);

        pagerAdapter = new BootPagerAdapter(views);

        viewPager.setAdapter(pagerAdapter);
        // First tick after 100 ms, then one every 1000 ms.
        timer.schedule(task, 100, 1000);
    }

    @Override
    public void initDatas() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,

                WindowManager.LayoutParams.FLAG_FULLSCREEN);

    }

    @Override
    protected void onStop() {
        // Only cancelled when leaving for good, so a screen that is merely hidden keeps counting
        // down.
        if (isFinishing()) {
            timer.cancel();
            task.cancel();
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Also ended here: a countdown that finished while stopped gets no later onStop, and a
        // rotated screen's new instance runs its own countdown.
        timer.cancel();
        // Drops a message the timer queued but the handler has not run yet, so nothing opens
        // MainActivity after destruction.
        handler.removeMessages(1);
        super.onDestroy();
    }
}
