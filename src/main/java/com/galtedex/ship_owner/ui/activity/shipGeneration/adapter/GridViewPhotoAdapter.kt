/*
 * Shows ship data URL entries as grid cells, reusing each inflated item_image view through a
 * ViewHolder kept in its tag. An empty fileUrl shows the add-photo icon with no click action. A
 * URL containing "pdf" shows a PDF icon and opens the URL with a VIEW intent. Any other URL is
 * loaded as an image and, when tapped, opens PhotoPreview over all non-PDF URLs, starting at the
 * tapped one.
 */
package com.galtedex.ship_owner.ui.activity.shipGeneration.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.galtedex.commonlib.image.ImageLoader
import com.galtedex.commonlib.widget.adapter.BaseListAdapter
import com.galtedex.ship_owner.R
import com.galtedex.ship_owner.entity.shipGeneration.ShippingCommissionDetailsEntity

import me.iwf.photopicker.PhotoPreview

class GridViewPhotoAdapter(context: Context, list: List<ShippingCommissionDetailsEntity.ShipDataUrlBean>) : BaseListAdapter<ShippingCommissionDetailsEntity.ShipDataUrlBean>(context, list) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
        var convertView = convertView
        val holder: ViewHolder
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_image, parent, false)
            holder = ViewHolder(convertView)
            // Storing the holder in the tag lets recycled views skip findViewById on the else
            // branch.
            convertView!!.tag = holder
        } else {
            holder = convertView.tag as ViewHolder
        }

        if (TextUtils.isEmpty(getItem(position).fileUrl)) {
            holder.image!!.setImageDrawable(null)
            holder.image!!.setBackgroundResource(R.mipmap.icon_add_photo)
            // A recycled view may still hold a listener from an earlier URL, so it is cleared
            // here.
            convertView!!.setOnClickListener(null)
        } else {
            // This is a substring match anywhere in the URL, not an extension check.
            if (getItem(position).fileUrl.contains("pdf")) {
                // PDF files are opened in an external viewer
                ImageLoader.loadImage(context, holder.image, R.mipmap.__icon_pdf_default)
                convertView!!.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        // getItem(position) is read at click time, so it uses the list as it
                        // stands then.
                        val uri = Uri.parse(getItem(position).fileUrl)
                        val intent = Intent()
                        intent.action = "android.intent.action.VIEW"
                        intent.data = uri
                        context.startActivity(intent)
                    }
                })
            } else {
                ImageLoader.loadImage(context, holder.image, getItem(position).fileUrl, R.mipmap.ic_image_loading, R.mipmap.ic_image_error)
                convertView!!.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        val listUrls = ArrayList<String>()
                        var mPosition = 0
                        // PDFs are skipped so preview indices count images only: for [A, pdf, B],
                        // tapping B gives listUrls [A, B] and mPosition 1.
                        for (bean in data) {
                            if (!bean.fileUrl.contains("pdf")) {
                                listUrls.add(bean.fileUrl)
                            }
                        }
                        for (i in listUrls.indices) {
                            // The first equal URL wins, so duplicate URLs all open at the first
                            // copy, and no match leaves mPosition at 0.
                            if (getItem(position).fileUrl == listUrls.get(i)) {
                                mPosition = i
                                break
                            }
                        }
                        // The cast requires the adapter to be built with an Activity context.
                        PhotoPreview.builder()
                                .setPhotos(listUrls)
                                .setCurrentItem(mPosition)
                                .setShowDeleteButton(false)
                                .start(context as Activity, PhotoPreview.REQUEST_CODE)
                    }
                })
            }
        }
        return convertView
    }

    inner class ViewHolder(viewItem: View) {
        var image: ImageView? = null

        init {
            image = viewItem.findViewById<View>(R.id.imageView) as ImageView
        }
    }
}
