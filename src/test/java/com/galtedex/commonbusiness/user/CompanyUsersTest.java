/*
 * Exercises the company user screens against a stubbed server and checks both what they show and
 * the bodies they send. The list test shows that the user of type 1 is listed first and that a
 * long press deletes a member. The paging test shows that a resume reloads the two loaded pages in
 * one request of size 40 and that the next load-more asks for page 3. Inviting and editing send
 * role codes built from the shared ROLES reply, and the last test lists the signed-in user's own
 * permissions. name reads a row's user name from any of the list adapters.
 */
package com.galtedex.commonbusiness.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.galtedex.commonbusiness.R;
import com.galtedex.commonbusiness.ServerScreenTest;
import com.galtedex.commonbusiness.entity.user.CompanyUserListRspEntity;
import com.galtedex.commonbusiness.ui.activity.user.AddAccountActivity;
import com.galtedex.commonbusiness.ui.activity.user.ManagingUsersActivity;
import com.galtedex.commonbusiness.ui.activity.user.MyAuthorityActivity;
import com.galtedex.commonbusiness.ui.activity.user.UserManagementActivity;
import com.galtedex.commonlib.widget.ShipRefreshLayout;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** The company's users, inviting one with roles, editing a member's and viewing one's own permissions. */
@RunWith(RobolectricTestRunner.class)
public class CompanyUsersTest extends ServerScreenTest {
    /**
     * One base permission and two configurable ones, with only w1 checked; the invite test still
     * sends w1 and s1, and the edit test sends base plus the member's own w1.
     */
    private static final String ROLES = "{\"basePromise\":[{\"name\":\"基本\",\"roleCode\":\"base\",\"checked\":true}],"
            + "\"configPromise\":[{\"name\":\"运单\",\"roleCode\":\"w1\",\"checked\":true},{\"name\":\"船舶\",\"roleCode\":\"s1\",\"checked\":false}]}";

    @Test public void usersAreListedAdminFirstAndOneIsDeleted() throws Exception {
        // The reply lists user 7 (type 0) before user 5 (type 1); the screen shows user 5 first.
        answer("/api/app/user/getCompanyUserList", "{\"total\":2,\"rows\":[{\"id\":7,\"userName\":\"李四\",\"phone\":\"13800000007\",\"type\":0},"
                + "{\"id\":5,\"userName\":\"张三\",\"phone\":\"13800000005\",\"type\":1}]}");
        answer("/api/app/user/deleteCompanyUser", "{}");
        UserManagementActivity activity = Robolectric.buildActivity(UserManagementActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.user_manager_listview);
        idleUntil(() -> list.getAdapter().getCount() == 2);
        assertEquals("张三 李四", name(list.getAdapter(), 0) + " " + name(list.getAdapter(), 1));
        // The first load asks for page 1 with 20 rows.
        assertSent("/api/app/user/getCompanyUserList", "{\"pageNum\":1,\"pageSize\":20}");

        // Long-pressing position 1, which is user 7 after sorting, opens a confirmation; the
        // delete body carries that user's id and type.
        list.getOnItemLongClickListener().onItemLongClick(list, null, 1, 1);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertSent("/api/app/user/deleteCompanyUser", "{\"userId\":7,\"type\":0}");
        // Waits for the delete reply to remove the row, leaving only user 5.
        idleUntil(() -> list.getAdapter().getCount() == 1);
        assertEquals("张三", name(list.getAdapter(), 0));
    }

    /** Coming back reloads the two pages shown as one; pulling up then asks for the third page, not the second again. */
    @Test public void afterAReloadOfTwoPagesTheNextPageIsTheThird() throws Exception {
        String list = "/api/app/user/getCompanyUserList";
        // A total of 41 leaves room for three pages of 20; each load-more reply adds the single
        // stubbed row.
        answer(list, "{\"total\":41,\"rows\":[{\"id\":7,\"userName\":\"李四\",\"type\":0}]}");
        ActivityController<UserManagementActivity> controller = Robolectric.buildActivity(UserManagementActivity.class).setup();
        ListView users = controller.get().findViewById(R.id.user_manager_listview);
        idleUntil(() -> users.getAdapter().getItem(0) instanceof CompanyUserListRspEntity.CompanyUserEntity);
        ShipRefreshLayout refresh = controller.get().findViewById(R.id.srl_user_manage_layout);
        refresh.autoLoadMore();
        // autoLoadMore animates the footer, so two seconds of fake time are run on the main looper
        // to let the request go out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        idleUntil(() -> users.getAdapter().getCount() == 2);
        // Load-more asks for page 2.
        assertSent(list, "{\"pageNum\":2,\"pageSize\":20}");

        // This reply has three rows and answers the reload that follows the resume.
        answer(list, "{\"total\":41,\"rows\":[{\"id\":7,\"userName\":\"李四\",\"type\":0},{\"id\":8,\"userName\":\"王五\",\"type\":0},"
                + "{\"id\":9,\"userName\":\"赵六\",\"type\":0}]}");
        controller.pause().resume();
        idleUntil(() -> users.getAdapter().getCount() == 3);
        // The resume reload fetches both pages already shown in a single request: page 1 with size
        // 40.
        assertSent(list, "{\"pageNum\":1,\"pageSize\":40}");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the footer of the first load closes
        refresh.autoLoadMore();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The three reloaded rows plus the three from the next page make six.
        idleUntil(() -> users.getAdapter().getCount() == 6);
        // The next page is page 3, not page 2, because the 40-row reload counts as two pages of
        // 20.
        assertSent(list, "{\"pageNum\":3,\"pageSize\":20}");
    }

    @Test public void invitingAndEditingSendTheChosenRoleCodes() throws Exception {
        answer("/api/app/user/queryUserPromise", ROLES);
        answer("/api/app/user/inviteUserToJoinCompany", "{}");
        answer("/api/app/user/updateCompanyUser", "{}");
        AddAccountActivity add = Robolectric.buildActivity(AddAccountActivity.class).setup().get();
        // The add screen is ready once the permission list has its one footer view.
        idleUntil(() -> ((ListView) add.findViewById(R.id.lv_account)).getFooterViewsCount() == 1);
        ((EditText) add.findViewById(R.id.et_add_account_name)).setText("赵六");
        ((EditText) add.findViewById(R.id.et_add_account_phone)).setText("13800000006");
        add.findViewById(R.id.tv_add_account).performClick();
        // The invite body carries the typed phone and name and the two configurable codes, w1 and
        // s1, without base.
        assertSent("/api/app/user/inviteUserToJoinCompany", "{\"phone\":\"13800000006\",\"roleCode\":[\"w1\",\"s1\"],\"userName\":\"赵六\"}");
        // The screen finishes after the invite reply.
        idleUntil(add::isFinishing);

        // The member to edit is passed as a serializable extra with id 7, type 1 and role w1.
        CompanyUserListRspEntity.CompanyUserEntity member = new CompanyUserListRspEntity.CompanyUserEntity();
        member.setId(7);
        member.setType(1);
        member.setRoleCode("w1");
        Intent intent = new Intent().putExtra(ManagingUsersActivity.EXTRA_COMPANY_USER_INFO, member);
        ManagingUsersActivity edit = Robolectric.buildActivity(ManagingUsersActivity.class, intent).setup().get();
        TextView ok = edit.findViewById(R.id.tv_managers_users_ok);
        // Waits for the confirm button to become visible before using the screen.
        idleUntil(ok::isShown);
        assertTrue(((CheckBox) edit.findViewById(R.id.apply_basic_information)).isChecked());
        ok.performClick();
        // The update body sends base together with the member's w1 for user 7.
        assertSent("/api/app/user/updateCompanyUser", "{\"userId\":7,\"roleCode\":[\"base\",\"w1\"]}");
        idleUntil(edit::isFinishing);
    }

    @Test public void myPermissionsListEveryGrantedOne() throws Exception {
        answer("/api/app/user/queryUserPromise", ROLES);
        MyAuthorityActivity activity = Robolectric.buildActivity(MyAuthorityActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.slv_authority_listview);
        idleUntil(() -> list.getAdapter().getCount() == 2);
        // Asking for one's own permissions sends an empty userId and roleCode with flag mine.
        assertSent("/api/app/user/queryUserPromise", "{\"userId\":\"\",\"roleCode\":\"\",\"flag\":\"mine\"}");
        // The phone shown comes from the signed-in user, since the ROLES reply holds no phone.
        assertEquals("13900000000", ((TextView) activity.findViewById(R.id.tv_permission_login_phone)).getText().toString());
    }

    /**
     * Casts the adapter item to CompanyUserEntity; a row of any other type would throw
     * ClassCastException.
     */
    private static String name(ListAdapter adapter, int position) {
        return ((CompanyUserListRspEntity.CompanyUserEntity) adapter.getItem(position)).getUserName();
    }
}
