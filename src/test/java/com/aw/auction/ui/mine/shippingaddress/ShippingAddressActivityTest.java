/*
 * Opens the signed-in user's address list from the mine tab. The tests cover paging, adding an
 * address past the form's four required-field checks, and editing the second address. submit plays
 * the system's part by handing the form's result to the list. Each test then waits on the list's
 * own data rather than on the form.
 */
package com.aw.auction.ui.mine.shippingaddress;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import com.aw.auction.R;
import com.aw.auction.ui.main.MainTabTestCase;
import com.aw.auction.ui.mine.createreviseaddress.CreateOrReviseAddressActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** MI10 and MI11: the signed-in user's addresses from the mine tab, adding one and editing one. */
public class ShippingAddressActivityTest extends MainTabTestCase {

    private ShippingAddressActivity addresses() {
        ShippingAddressActivity list = fromMine(true, 1, ShippingAddressActivity.class);
        // The list is awaited before activity checking is turned on, so only screens started after
        // this point must be in the manifest.
        waitUntil("the addresses", () -> list.addressAdapter.getData().size() == 2);
        // as on a device: a screen missing from the manifest does not start
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        return list;
    }

    @Test
    public void listShowsTheUsersAddressesAndPagesOn() {
        ShippingAddressActivity list = addresses();
        assertTrue(visibleTexts().containsAll(List.of("Hana Sato", "Tokyo Shibuya1-2-3", "Kyoto Higashiyama4-5-6")));

        // Requesting a second page leaves the count at 2, so that page adds no address.
        loadMore(list.binding.smartRefreshLayout, () -> list.page == 2 && !list.loadingMore);
        assertEquals(2, list.addressAdapter.getData().size());
    }

    @Test
    public void eachEmptyFieldIsRefusedThenTheNewAddressIsListed() {
        ShippingAddressActivity list = addresses();
        list.binding.tvAddAddress.performClick();
        CreateOrReviseAddressActivity form = opened(CreateOrReviseAddressActivity.class);
        assertEquals(form.getString(R.string.address_title_add), form.binding.titleText.getText().toString());

        // Refusals come in field order: name, phone, district, then details.
        int[] refusals = {R.string.address_name_toast, R.string.address_phone_toast, R.string.address_district_toast,
                R.string.address_details_toast};
        Runnable[] fills = {() -> form.binding.nameEdit.setText("Ken Ito"), () -> form.binding.phoneEdit.setText("080-1111-2222"),
                () -> pickDistrict(form), () -> form.binding.addressEdit.setText("Road 8")};
        // Each pass submits with only the fields before i filled, expects refusal i and then fills
        // field i, so all four are set after the loop.
        for (int i = 0; i < refusals.length; i++) {
            form.binding.submitText.performClick();
            assertEquals(form.getString(refusals[i]), ShadowToast.getTextOfLatestToast());
            fills[i].run();
        }
        submit(list, form);

        waitUntil("the new address", () -> list.addressAdapter.getData().size() == 3);
        // The new address is appended at index 2, and its first line is the picker's first choice.
        assertEquals("北京市北京市朝阳区", list.addressAdapter.getItem(2).getMemaAddr1());
        assertEquals("Ken Ito", list.addressAdapter.getItem(2).getMemaMemberName());
    }

    @Test
    public void editSendsTheRowsIdAndTheServerUpdatesThatAddress() {
        ShippingAddressActivity list = addresses();
        // getViewByPosition finds the edit view inside row 1, the second address.
        TextView edit = (TextView) list.addressAdapter.getViewByPosition(1, R.id.tv_edit);
        assertEquals(list.getString(R.string.edit), edit.getText().toString());
        edit.performClick();
        CreateOrReviseAddressActivity form = opened(CreateOrReviseAddressActivity.class);
        assertEquals(form.getString(R.string.address_title_revise), form.binding.titleText.getText().toString());

        form.binding.nameEdit.setText("Hana Ito");
        form.binding.phoneEdit.setText("090-0000-2002");
        pickDistrict(form);
        form.binding.addressEdit.setText("7-8-9");
        // Editing uses the same form and the same submit helper as adding.
        submit(list, form);

        waitUntil("the edited address", () -> "Hana Ito".equals(list.addressAdapter.getItem(1).getMemaMemberName()));
        // addr1 holds the picked district and addr2 the typed detail; joined, they give the full
        // address.
        assertEquals("北京市北京市朝阳区7-8-9", list.addressAdapter.getItem(1).getMemaAddr1() + list.addressAdapter.getItem(1).getMemaAddr2());
        assertEquals("Hana Sato", list.addressAdapter.getItem(0).getMemaMemberName());
        // Row 0 is unchanged and the count is still 2, so the edit replaced row 1 instead of
        // adding a row.
        assertEquals(2, list.addressAdapter.getData().size());
    }

    /** Opens the district picker and takes its first choice. */
    private static void pickDistrict(CreateOrReviseAddressActivity form) {
        form.binding.provinceLayout.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // idle lets the choice reach the form before the next step.
        idle();
    }

    /** Submits the form and hands its result back to the list, as the system does when the form finishes. */
    private static void submit(ShippingAddressActivity list, CreateOrReviseAddressActivity form) {
        form.binding.submitText.performClick();
        waitUntil("the saved address", form::isFinishing);
        // The toast is add_success for both new and edited addresses.
        assertEquals(form.getString(R.string.add_success), ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        settle(list.binding.smartRefreshLayout);
        // The intent the list started for result is needed so receiveResult can match the form's
        // result to that request.
        Intent request = shadowOf(list).getNextStartedActivityForResult().intent;
        shadowOf(list).receiveResult(request, Activity.RESULT_OK, shadowOf(form).getResultIntent());
    }
}
