/*
 * Lets the user add a new inspection email contact or edit an existing one. initData reads the
 * contact from the intent, fills the four input fields and keeps its id. submitContact checks the
 * email, then sends the id and the trimmed field values through RequestManager.addOrModifyContact.
 * An empty id means add mode and a non-empty id means edit mode, which decides both the title and
 * the success toast.
 */
package com.galtedex.ship_owner.ui.activity.commodityInspection

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher

import com.galtedex.commonbusiness.entity.BaseEntity
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback
import com.galtedex.commonbusiness.ui.activity.BaseActivity
import com.galtedex.commonlib.util.StringUtils
import com.galtedex.commonlib.util.ToastUtils
import com.galtedex.ship_owner.R
import com.galtedex.ship_owner.entity.commodityInspection.ChooseEmailEntity
import com.galtedex.ship_owner.manager.RequestManager
import kotlinx.android.synthetic.main.activity_inspection_add_email.*

/**
 *  描述：商检添加商检联系人页面
 */
class InspectionAddEmailActivity : BaseActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_inspection_add_email
    }

    companion object {
        const val EXTRA_CONTACT_ENTITY = "contactEntity"
    }

    // This default is replaced in initData by the contact from the intent.
    var contact = ChooseEmailEntity.EmailBean()
    // Stays empty in add mode; in edit mode it holds the contact's id, and it is the value sent to
    // the server.
    var contactId = ""

    override fun initData() {
        // The cast throws if the extra is missing or is not an EmailBean, so callers must always
        // pass one, even a blank one for add mode.
        contact = intent.getSerializableExtra(EXTRA_CONTACT_ENTITY) as ChooseEmailEntity.EmailBean
        if (TextUtils.isEmpty(contact.id)) {
            mytitlebar.setTitle("添加邮箱")
        } else {
            mytitlebar.setTitle("编辑邮箱")
            contactId = contact.id
        }
        et_inspection_add_email.setText(contact.emailAddress)
        et_inspection_add_email_contact.setText(contact.contactName)
        et_inspection_add_email_company.setText(contact.companyName)
        et_inspection_add_email_remark.setText(contact.remark)

        et_inspection_add_email.requestFocus()
        if (!TextUtils.isEmpty(et_inspection_add_email.text.toString())) {
            et_inspection_add_email.setSelection(et_inspection_add_email.text.toString().length)
        }
    }

    override fun initView() {
        mytitlebar.setTitle("添加邮箱")
        mytitlebar.setFinishActivity(this)
        et_inspection_add_email_remark.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Only shows the current length against 50, e.g. 12 characters gives "12/50"; it
                // does not limit the input itself.
                tv_inspection_add_email_count.setText(s.toString().length.toString() + "/50")
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        btn_inspection_add_email.setOnClickListener { submitContact() }

    }


    private fun submitContact() {
        // The empty check runs first and the format check second; either failure shows a toast and
        // returns before any request is made.
        if (TextUtils.isEmpty(et_inspection_add_email.text.toString().trim())) {
            ToastUtils.showToast(mContext, "请输入邮箱地址")
            return
        } else if (!StringUtils.isEmail(et_inspection_add_email.text.toString().trim())) {
            ToastUtils.showToast(mContext, "请输入正确的邮箱地址")
            return
        }
        // The argument order is id, email, remark, contact name, company, so the remark comes
        // before the contact name.
        RequestManager.addOrModifyContact(contactId, et_inspection_add_email.text.toString().trim(), et_inspection_add_email_remark.text.toString().trim(), et_inspection_add_email_contact.text.toString().trim(), et_inspection_add_email_company.text
                .toString().trim(), object : SimpleHttpCallback<BaseEntity>(mContext) {
            override fun success(rspEntity: BaseEntity?) {
                if (TextUtils.isEmpty(contactId)) {
                    ToastUtils.showToast(mContext, "添加成功")
                } else {
                    ToastUtils.showToast(mContext, "修改成功")
                }
                // The page closes only on success; on error it stays open with the input kept.
                finish()
            }

            override fun error(errorCode: Int, errorMsg: String?) {

            }
        })
    }
}
