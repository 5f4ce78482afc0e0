/*
 * Shows attachment slots in a grid: a slot with an empty URL shows the add-photo icon, a URL
 * containing "pdf" shows a PDF icon, and any other URL loads as an image. Tapping a PDF slot sends
 * a VIEW intent for its URL. Tapping an image slot opens PhotoPreview over every non-PDF entry in
 * the adapter data, starting at the tapped image. Cells are recycled, with a ViewHolder stored in
 * each view's tag.
 */
package com.galtedex.ship_owner.ui.activity.shipAgent.adapter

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
import com.galtedex.ship_owner.entity.shipAgent.ShippingCommissionDetailsEntity

import me.iwf.photopicker.PhotoPreview

class GridViewPhotoAdapter(context: Context, list: List<ShippingCommissionDetailsEntity.ShipDataUrlBean>) : BaseListAdapter<ShippingCommissionDetailsEntity.ShipDataUrlBean>(context, list) {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
        val view: View
        val viewHolder: ViewHolder
        // A null convertView means inflating a new cell and storing its holder in the tag.
        // Otherwise the tag's holder is reused, so every branch below must reset both the drawable
        // and the click listener.
        if (convertView == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_image, parent, false)
            viewHolder = ViewHolder(view)
            view.tag = viewHolder
        } else {
            view = convertView
            viewHolder = view.tag as ViewHolder
        }
        // The empty-URL slot clears the drawable and removes the listener, so a recycled cell does
        // not keep the previous item's image or click action.
        if (TextUtils.isEmpty(getItem(position).fileUrl)) {
            viewHolder.image!!.setImageDrawable(null)
            viewHolder.image!!.setBackgroundResource(R.mipmap.icon_add_photo)
            view.setOnClickListener(null)
        } else {

            // This is a plain substring test, so a URL with "pdf" anywhere in it, not only as its
            // extension, takes this branch.
            if (getItem(position).fileUrl.contains("pdf")) {
                ImageLoader.loadImage(context, viewHolder.image, R.mipmap.__icon_pdf_default)
                view.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        val uri: Uri = Uri.parse(getItem(position).fileUrl)
                        val intent = Intent()
                        intent.action = "android.intent.action.VIEW"
                        intent.data = uri
                        context.startActivity(intent)
                    }

                })
            } else {
                ImageLoader.loadImage(context, viewHolder.image, getItem(position).fileUrl, R.mipmap.ic_image_loading, R.mipmap.ic_image_error)
                view.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        // The gallery uses the same "pdf" filter, so its indices count image slots
                        // only and not adapter positions.
                        var imgList: ArrayList<String> = arrayListOf()
                        for (item: ShippingCommissionDetailsEntity.ShipDataUrlBean in getData()) {
                            if (!item.fileUrl.contains("pdf")) {
                                imgList.add(item.fileUrl);
                            }

                        }
                        var mPosition: Int = 0
                        // The first equal URL wins, and mPosition stays 0 if none matches. With
                        // data [imgA, pdf, imgB], tapping position 2 gives the list [imgA, imgB]
                        // and mPosition 1.
                        for (index in 0..imgList.size - 1) {
                            if (getItem(position).fileUrl == imgList[index]) {
                                mPosition = index
                                break
                            }
                        }
                        // The cast requires the adapter to be built with an Activity context.
                        // Otherwise it throws ClassCastException.
                        PhotoPreview.builder().setPhotos(imgList).setCurrentItem(mPosition).setShowDeleteButton(false).start(context as Activity, PhotoPreview.REQUEST_CODE)
                    }

                })

            }

        }

        return view
    }

    /**
     * Finds the ImageView once per inflated cell, so rebinding skips findViewById.
     */
    inner class ViewHolder(viewItem: View) {
        var image: ImageView? = null

        init {
            image = viewItem.findViewById<View>(R.id.imageView) as ImageView
        }
    }
}
