/*
 * Lets the user invite a signer by name, phone and identity, with live checks on name and phone
 * and an optional pick from the phone's contacts. The touch listener on the name field opens the
 * contact picker, and onActivityResult copies the chosen contact into the two fields, which fires
 * their text watchers. The watchers and submit() each trim the field text into the shared name,
 * phone and identity properties and show or hide the two error labels. submit() then uses those
 * labels' visibility to decide whether to send the invitation; its success dialog either closes
 * the screen or clears the form for another invite.
 */
package com.galtedex.commonbusiness.ui.activity.waybill

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View

import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.facade.annotation.Route
import com.galtedex.commonbusiness.R
import com.galtedex.commonbusiness.entity.BaseEntity
import com.galtedex.commonbusiness.manager.RequestManager
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback
import com.galtedex.commonbusiness.ui.activity.BaseActivity
import com.galtedex.commonlib.entity.ContactInfoEntity
import com.galtedex.commonlib.manager.DialogManager
import com.galtedex.commonlib.util.PhoneContactsUtils
import com.galtedex.commonlib.util.StringUtils
import com.galtedex.commonlib.util.ToastUtils

import kotlinx.android.synthetic.main.activity_invite_signer.*

@Route(path = "/waybillCommonBus/inviteSigner")
class InviteSignerActivity :BaseActivity(){
    // Trimmed copies of the inputs. Both watchers and submit() overwrite name and phone; only
    // submit() writes identity.
    private var name = ""
    private var phone = ""
    private var identity = ""
    override fun getLayoutId(): Int {
        return R.layout.activity_invite_signer
    }

    override fun initData() {
        et_invite_signer_name.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent): Boolean {
                // getCompoundDrawables() returns [left, top, right, bottom], so index 2 is the
                // drawable at the right end.
                val drawableRight = 2
                val drawable = et_invite_signer_name.getCompoundDrawables()[drawableRight] // 0：左 1： 上 2：右 3：下
                if (drawable != null) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        // Hit test on the right icon: with width 600, right padding 20 and an icon
                        // 48 wide, only a release at x > 532 counts.
                        if (event.getX() > et_invite_signer_name.getWidth() - et_invite_signer_name.getPaddingRight() - drawable.getIntrinsicWidth()) {
                            // Both branches open the same picker; without READ_CONTACTS a dialog
                            // explains the access first, and only its right button goes on to the
                            // picker.
                            if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                                DialogManager.create(mContext).showScrollDialog("“货轮宝”想访问您的通讯录", "如果不允许，货轮宝将无法推荐通讯录中的好友。货轮宝不会保存你的通讯录",
                                    "", "知道了", object : DialogManager.OnClickListener {
                                        override fun rightClick() {
                                            // Request code 0 is the one handled by the 0x00 branch
                                            // of onActivityResult.
                                            PhoneContactsUtils.pickContact(mContext as Activity, 0)
                                        }

                                        override fun leftClick() {
                                        }

                                    })
                            } else {
                                PhoneContactsUtils.pickContact(mContext as Activity, 0)
                            }
                        }
                    }
                }
                // Returning false leaves the event unconsumed, so the field still takes focus and
                // moves its cursor as usual.
                return false
            }

        })
        tv_invite_signer_send_invitation.setOnClickListener {
            submit()
        }
    }

    override fun initView() {
        mytitlebar.setTitle("添加运单执行人")
        mytitlebar.setBackVisibility(true)
        mytitlebar.setFinishActivity(this)
        et_invite_signer_phone.addTextChangedListener(object :TextWatcher{
            override fun afterTextChanged(s: Editable) {
                // 去除首尾空白
                var phone = et_invite_signer_phone.text.toString()
                // Trims the ends: st moves past leading chars <= ' ' (space and control chars),
                // then len moves back past trailing ones. Empty text skips the loop and all-blank
                // text ends with st = len + 1; both give "".
                var len = phone.length - 1
                var st = 0
                var has = 0
                while (st <= len) {
                    val ch = phone.get(if (has == 0) st else len)
                    val isBlankChar = ch <= ' '
                    if (has == 0) {
                        if (!isBlankChar) {
                            has = 1
                        } else {
                            st++
                        }
                    } else {
                        if (isBlankChar) {
                            len--
                        } else {
                            break
                        }
                    }
                }
                this@InviteSignerActivity.phone = phone.subSequence(st, len + 1).toString()
                // Validates only from 11 characters up. A length of 11 passes only if
                // isPhoneNumber accepts it, and 12 or more always shows the error. Below 11 the
                // label keeps whatever state it had.
                if (this@InviteSignerActivity.phone.length > 10){
                    if (!StringUtils.isPhoneNumber(this@InviteSignerActivity.phone) || this@InviteSignerActivity.phone.length!=11){
                        tv_invite_phone_error.visibility =View.VISIBLE
                    }else{
                        tv_invite_phone_error.visibility =View.GONE
                    }
                }

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

        })
        et_invite_signer_name.addTextChangedListener(object :TextWatcher{
            override fun afterTextChanged(s: Editable) {
                // 去除首尾空白
                var name = et_invite_signer_name.text.toString()
                var len = name.length - 1
                var st = 0
                var has = 0
                while (st <= len) {
                    val ch = name.get(if (has == 0) st else len)
                    val isBlankChar = ch <= ' '
                    if (has == 0) {
                        if (!isBlankChar) {
                            has = 1
                        } else {
                            st++
                        }
                    } else {
                        if (isBlankChar) {
                            len--
                        } else {
                            break
                        }
                    }
                }
                this@InviteSignerActivity.name = name.subSequence(st, len + 1).toString()
                // After trimming, a name must be 2 to 15 characters, so "  A " becomes "A", has
                // length 1 and shows the error.
                if (TextUtils.isEmpty(this@InviteSignerActivity.name) || this@InviteSignerActivity.name.length <2 || this@InviteSignerActivity.name.length > 15){
                    tv_invite_name_error.visibility = View.VISIBLE
                }else
                {
                    tv_invite_name_error.visibility = View.GONE
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful pick with request code 0 is handled. A null result from getContactInfo
        // ends the method without changing anything.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                0x00 -> {
                    var uri: Uri? = data?.data
                    var entity: ContactInfoEntity = PhoneContactsUtils.getContactInfo(mContext, uri!!) ?: return
                    val phone = PhoneContactsUtils.normalizePhone(entity.phone)
                    // A number that fails isPhoneNumber after normalizing shows a toast and leaves
                    // both fields unchanged.
                    if (!StringUtils.isPhoneNumber(phone)){
                        ToastUtils.showToast(mContext,"不能选择座机号")
                        return
                    }else{
                        // setText fires the watchers, so the name and phone properties and both
                        // error labels update from the picked contact.
                        et_invite_signer_name.setText(entity.name)
                        et_invite_signer_phone.setText(PhoneContactsUtils.normalizePhone(entity.phone))
                    }

                }
            }

        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // The result goes to PhoneContactsUtils first, then to the base class.
        PhoneContactsUtils.onRequestPermissionsResult(mContext as Activity,requestCode,permissions,grantResults)
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    // Reads and trims all three views again, because the watchers run only on edits. Identity has
    // no watcher, so it is read only here.
    private fun submit(){
        // 去除首尾空白
        var name = et_invite_signer_name.text.toString()
        var len = name.length - 1
        var st = 0
        var has = 0
        while (st <= len) {
            val ch = name.get(if (has == 0) st else len)
            val isBlankChar = ch <= ' '
            if (has == 0) {
                if (!isBlankChar) {
                    has = 1
                } else {
                    st++
                }
            } else {
                if (isBlankChar) {
                    len--
                } else {
                    break
                }
            }
        }
        this.name = name.subSequence(st, len + 1).toString()
        var phone = et_invite_signer_phone.text.toString()
        var len1 = phone.length - 1
        var st1= 0
        var has1= 0
        while (st1 <= len1) {
            val ch = phone.get(if (has1== 0) st1 else len1)
            val isBlankChar = ch <= ' '
            if (has1== 0) {
                if (!isBlankChar) {
                    has1= 1
                } else {
                    st1++
                }
            } else {
                if (isBlankChar) {
                    len1--
                } else {
                    break
                }
            }
        }
        this.phone = phone.subSequence(st1, len1 + 1).toString()
        var identity = tv_invite_signer_identity.text.toString()
        var len2 = identity.length - 1
        var st2= 0
        var has2= 0
        while (st2 <= len2) {
            val ch = identity.get(if (has2== 0) st2 else len2)
            val isBlankChar = ch <= ' '
            if (has2== 0) {
                if (!isBlankChar) {
                    has2= 1
                } else {
                    st2++
                }
            } else {
                if (isBlankChar) {
                    len2--
                } else {
                    break
                }
            }
        }
        this.identity = identity.subSequence(st2, len2 + 1).toString()

        // Without this, a form that was never edited would pass, since no watcher ran and both
        // labels may still be hidden.
        if (TextUtils.isEmpty(this.name) || this.name.length<2 || this.name.length >15){
            tv_invite_name_error.visibility = View.VISIBLE
        }else{
            tv_invite_name_error.visibility = View.GONE
        }
        // Stricter than the phone watcher: the phone is checked at any length, so an empty or
        // short number shows the error here.
        if(TextUtils.isEmpty(this.phone) || !StringUtils.isPhoneNumber(this.phone) || this.phone.length!=11){
            tv_invite_phone_error.visibility = View.VISIBLE
        }else{
            tv_invite_phone_error.visibility = View.GONE
        }

        // Both checks above run before this gate so that both labels are updated together;
        // visibility is the only record of whether a field is valid.
        if (tv_invite_name_error.visibility==View.VISIBLE || tv_invite_phone_error.visibility==View.VISIBLE){
            return
        }


        // Sends the trimmed values. Only success is overridden, so failures get whatever handling
        // SimpleHttpCallback provides.
        RequestManager.submitAnInvitation(this.name, this.phone, this.identity,object : SimpleHttpCallback<BaseEntity>(mContext){

            override fun success(baseEntity: BaseEntity?) {
                DialogManager.create(mContext).showScrollDialog("", "您已成功发送邀请函","稍后邀请","继续邀请",object :
                    DialogManager.OnClickListener {
                    // The left button closes the screen.
                    override fun leftClick() {
                        this@InviteSignerActivity.finish()
                    }

                    override fun rightClick() {
                        // Clearing fires the watchers; the empty name makes the name watcher show
                        // its error, while the empty phone (length 0) leaves its label alone.
                        et_invite_signer_name.setText("")
                        et_invite_signer_phone.setText("")
                        tv_invite_signer_identity.setText("")
                        // Must run after the setText calls above, otherwise the name error raised
                        // by clearing the field would stay visible.
                        tv_invite_name_error.visibility = View.GONE
                        tv_invite_phone_error.visibility = View.GONE
                    }

                })
            }

        })



    }
}
