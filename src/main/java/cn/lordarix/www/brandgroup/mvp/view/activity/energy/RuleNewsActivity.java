/*
 * Inflates activity_rule_news and, in configViews, fills two bound TextViews with fixed labelled
 * values whose value part is coloured. It creates no presenter, and its only click closes the
 * screen.
 */
package cn.lordarix.www.brandgroup.mvp.view.activity.energy;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.lordarix.www.brandgroup.R;
import cn.lordarix.www.brandgroup.base.BaseActivity;
import cn.lordarix.www.brandgroup.base.BaseContract;

//能量规则
public class RuleNewsActivity extends BaseActivity {

    @BindView(R.id.tv_rule_ending)
    TextView tvRuleEnding;
    @BindView(R.id.tv_a)
    TextView tvA;
    @BindView(R.id.tv_b)
    TextView tvB;

    @Override
    public void initWindow() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_rule_news;
    }

    @Override
    protected BaseContract.BasePresenter initPresenter() {
        return null;
    }

    @Override
    public void initDatas() {

    }

    @Override
    public void configViews() {
        // The span runs from index 5, just after the equals sign, to length(). For this
        // 16-character string it covers indexes 5 to 15, which are the space and the ten digits,
        // and the label keeps the default colour.
        SpannableString spanA = new SpannableString("数值A = 5571509260");
        spanA.setSpan(new ForegroundColorSpan(Color.parseColor("#E02E24")), 5,
                spanA.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvA.setText(spanA);

        // Same start index on an 11-character string, so the coloured range is indexes 5 to 10,
        // the space plus five digits. The fixed start of 5 fits only while both labels have a
        // prefix five characters long.
        SpannableString spanB = new SpannableString("数值B = 52637");
        spanB.setSpan(new ForegroundColorSpan(Color.parseColor("#E02E24")), 5,
                spanB.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvB.setText(spanB);
    }

    @OnClick(R.id.fl_rule_left)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_rule_left:
                finish();
                break;
        }
    }
}
