/*
 * Shows waybill log images as grid cells. Each cell loads the thumbnail at its position, and a tap
 * opens a full-size preview of every image URL, starting at that same position. The full-size list
 * is the adapter data, and thumbUrls is read with the same positions, so both lists must share one
 * order and thumbUrls needs at least as many entries.
 */
package com.galtedex.commonbusiness.ui.activity.waybill.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.galtedex.commonbusiness.R
import com.galtedex.commonlib.image.ImageLoader
import com.galtedex.commonlib.widget.adapter.BaseListAdapter
import me.iwf.photopicker.PhotoPreview

class WaybillLogGridViewAdapter(context: Context, imgUrls: List<String>,
                                imgThumUrls: List<String>) : BaseListAdapter<String>(context, imgUrls) {
    private val imageUrls: List<String>
    private val thumbUrls: List<String>

    init {
        imageUrls = imgUrls
        thumbUrls = imgThumUrls
    }

    /**
     * A recycled convertView keeps its ViewHolder tag, so inflation and the view lookup run once
     * per cell.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
        val view: View
        val holder: ViewHolder
        if (convertView == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_image, parent, false)
            holder = ViewHolder(view)
            view.setTag(holder)
        } else {
            view = convertView
            holder = convertView.getTag() as ViewHolder
        }
        // Each bind reloads the thumbnail and sets a new click listener, so a recycled cell
        // previews from its current position, not the one it was first built for.
        ImageLoader.loadImage(context, holder.imageView,
                thumbUrls[position], R.mipmap.ic_image_loading, R.mipmap.ic_image_error)
        //            图片缩略图都在这边了，点击是大图
        view.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The preview gets the full-size URLs, not the thumbnails; the cast expects the
                // data list to be an ArrayList.
                val builder = PhotoPreview.builder()
                        .setPhotos(getData() as ArrayList<String>)
                        .setCurrentItem(position)
                        .setShowDeleteButton(false)

                // The context must be an Activity; it gets this request code back in
                // onActivityResult.
                builder.start(context as Activity, PhotoPreview.REQUEST_CODE)
            }
        })
        return view
    }

    internal inner class ViewHolder(viewItem: View) {
        var imageView: ImageView? = null

        init {
            imageView = viewItem.findViewById(R.id.imageView) as ImageView
        }
    }
}
