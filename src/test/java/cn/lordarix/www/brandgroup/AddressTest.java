/*
 * Drives the address screens through their UI against the test server. openList logs in, opens the
 * list from settings and waits for the sample user's two rows. The first test adds an address with
 * the region picker, edits it, makes another address the default and deletes one, checking row
 * text, row count and toasts after each step. The second test presses save while each required
 * field is still missing and checks the message shown for each, in order.
 */
package cn.lordarix.www.brandgroup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import cn.lordarix.www.brandgroup.mvp.view.activity.address.AddSeatActivity;
import cn.lordarix.www.brandgroup.mvp.view.activity.address.AddressActivity;
import cn.lordarix.www.brandgroup.mvp.view.activity.me.SetActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** J14: the address list from settings; add with the region picker, edit, set default, delete. */
public class AddressTest extends AppTest {

    /**
     * The address list screen set by openList; every helper that reads rows uses it.
     */
    private Activity list;

    private void openList() {
        logIn();
        Activity set = Screen.start(new Intent(RuntimeEnvironment.getApplication(), SetActivity.class));
        Screen.click(set.findViewById(R.id.rl_me_address));
        list = Screen.follow(set);
        assertTrue(list instanceof AddressActivity);
        Screen.until(() -> rows() == 2, "the sample user's two addresses");
    }

    /**
     * Counted from the adapter, so rows not yet laid out count too.
     */
    private int rows() {
        return ((RecyclerView) list.findViewById(R.id.rv_address)).getAdapter().getItemCount();
    }

    private static View item(Activity a, int list, int position, int id) {
        // Idling first lets the RecyclerView lay out, since findViewHolderForAdapterPosition finds
        // only holders that are laid out.
        Screen.idle();
        return ((RecyclerView) a.findViewById(list)).findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private String row(int position) {
        return ((TextView) item(list, R.id.rv_address, position, R.id.tv_address_name)).getText() + " "
                + ((TextView) item(list, R.id.rv_address, position, R.id.tv_address_detail)).getText();
    }

    /** Back on the list from a screen it opened: it resumes and reloads. */
    private void backToList() {
        // Pause comes before resume so the list goes through a normal resume and runs its reload.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(list);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(list);
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Province, city and area by their places in the region picker. */
    private static void pickRegion(Activity seat, int province, int city, int area) {
        // The same id, rl_province, is the clickable row in all three picker lists.
        Screen.click(seat.findViewById(R.id.rl_choice_site));
        Screen.click(item(seat, R.id.rv_province, province, R.id.rl_province));
        Screen.click(item(seat, R.id.rv_city, city, R.id.rl_province));
        Screen.click(item(seat, R.id.rv_area, area, R.id.rl_province));
        Screen.click(seat.findViewById(R.id.tv_seat_get));
    }

    @Test
    public void addEditSetDefaultAndDelete() {
        openList();
        // In the sample data, this default address is row 0.
        assertEquals("张小团 北京市北京市朝阳区建国路88号", row(0));

        Screen.click(list.findViewById(R.id.add_address));
        Activity seat = Screen.follow(list);
        type(seat, R.id.tv_seat_me, "王小二");
        type(seat, R.id.et_seat_me_call, "13512345678");
        type(seat, R.id.consignee, "江南大道1号");
        // Province 1, city 0, area 2 of the picker's data, which the next line shows as 浙江省杭州市滨江区.
        pickRegion(seat, 1, 0, 2);
        assertEquals("浙江省杭州市滨江区", ((TextView) seat.findViewById(R.id.tv_seat)).getText().toString());
        // The switch is clicked once before saving, and afterwards the saved address comes first
        // in the list.
        Screen.click(seat.findViewById(R.id.rl_add_switch));
        Screen.click(seat.findViewById(R.id.tv_add_seat));
        Screen.until(seat::isFinishing, "the new address saved");
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        // Saving closed the add screen, so the list is resumed by hand to load the third row.
        backToList();
        Screen.until(() -> rows() == 3, "the list with the new address");
        assertEquals("王小二 浙江省杭州市滨江区江南大道1号", row(0));

        Screen.click(item(list, R.id.rv_address, 0, R.id.tv_address_edit));
        Activity edit = Screen.follow(list);
        assertTrue(edit instanceof AddSeatActivity);
        assertEquals("江南大道1号", ((EditText) edit.findViewById(R.id.consignee)).getText().toString());
        type(edit, R.id.consignee, "江南大道2号");
        Screen.click(edit.findViewById(R.id.tv_change_seat));
        Screen.until(edit::isFinishing, "the edit saved");
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        backToList();
        // The row is checked until it matches rather than at once, because the reload arrives
        // after the resume.
        Screen.until(() -> row(0).equals("王小二 浙江省杭州市滨江区江南大道2号"), "the edited address");

        // Row 2 is the sample's second address; once made default it moves to row 0, ahead of the
        // new one.
        Screen.click(item(list, R.id.rv_address, 2, R.id.tv_address_default));
        Screen.until(() -> row(0).equals("张小团 浙江省杭州市西湖区文三路100号"), "the new default first");
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());

        // Delete first shows the rl_isdelete confirmation; only the yes button sends it, after
        // which two rows remain and the overlay is gone.
        Screen.click(item(list, R.id.rv_address, 1, R.id.tv_address_delete));
        assertEquals(View.VISIBLE, list.findViewById(R.id.rl_isdelete).getVisibility());
        Screen.click(list.findViewById(R.id.address_yes));
        Screen.until(() -> rows() == 2, "the address deleted");
        assertEquals(View.GONE, list.findViewById(R.id.rl_isdelete).getVisibility());
    }

    @Test
    public void missingFieldsAndABadPhoneAreRefused() {
        openList();
        Screen.click(list.findViewById(R.id.add_address));
        Activity seat = Screen.follow(list);
        Screen.click(seat.findViewById(R.id.tv_add_seat));
        // Each press gets one field further: name, phone, region, then detail, and the first
        // missing one is reported.
        assertEquals("请输入收货人信息", ShadowToast.getTextOfLatestToast());
        type(seat, R.id.tv_seat_me, "王小二");
        Screen.click(seat.findViewById(R.id.tv_add_seat));
        assertEquals("请输入电话号码", ShadowToast.getTextOfLatestToast());
        // A phone that is not a number passes the screen's own checks; the server refuses it at
        // the end.
        type(seat, R.id.et_seat_me_call, "电话");
        Screen.click(seat.findViewById(R.id.tv_add_seat));
        assertEquals("请选择地区", ShadowToast.getTextOfLatestToast());

        Screen.click(seat.findViewById(R.id.rl_choice_site));
        Screen.click(item(seat, R.id.rv_province, 0, R.id.rl_province));
        // Confirming with only a province picked is refused; pickRegion then chooses all three
        // levels.
        Screen.click(seat.findViewById(R.id.tv_seat_get));
        assertEquals("地址选择不完整", ShadowToast.getTextOfLatestToast());
        pickRegion(seat, 0, 0, 0);
        Screen.click(seat.findViewById(R.id.tv_add_seat));
        assertEquals("请输入详细地址", ShadowToast.getTextOfLatestToast());

        type(seat, R.id.consignee, "建国路1号");
        Screen.click(seat.findViewById(R.id.tv_add_seat));
        Screen.until(() -> "请输入正确的电话号码".equals(ShadowToast.getTextOfLatestToast()), "the server's refusal");
        // After the server's refusal the add screen stays open.
        assertTrue(!seat.isFinishing());
    }
}
