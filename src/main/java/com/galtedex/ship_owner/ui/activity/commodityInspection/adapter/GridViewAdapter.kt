/*
 * Binds each FileEntity to an image cell, choosing its look and tap action from fileUrl. An empty
 * URL shows an add-photo placeholder with no tap action. PDF and Word files show a type icon and
 * open their URL through a VIEW intent. Anything else is loaded as an image, and tapping it opens
 * PhotoPreview over every image URL in the adapter's data, rebuilt from getData() on each tap.
 */
package com.galtedex.ship_owner.ui.activity.commodityInspection.adapter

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
import com.galtedex.commonlib.util.FileUtils
import com.galtedex.commonlib.widget.adapter.BaseListAdapter
import com.galtedex.ship_owner.R
import com.galtedex.ship_owner.entity.FileEntity
import me.iwf.photopicker.PhotoPreview

class GridViewAdapter(context: Context, list: List<FileEntity>) : BaseListAdapter<FileEntity>(context, list) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
        // Shadows the parameter so a freshly inflated row can be assigned; recycled rows carry
        // their ViewHolder in tag.
        var convertView = convertView
        val holder: ViewHolder
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_image, parent, false)
            holder = ViewHolder(convertView)
            convertView!!.tag = holder
        } else {
            holder = convertView!!.tag as ViewHolder
        }

        // Recycled rows keep the listener and image from their last item, so this branch clears
        // both and disables clicks before returning early.
        if (TextUtils.isEmpty(getItem(position).fileUrl)) {
            holder.imageView!!.setBackgroundResource(R.mipmap.icon_add_photo)
            holder.imageView!!.setImageDrawable(null)
            convertView!!.setOnClickListener(null)
            convertView.isClickable = false
            return convertView
        } else if (FileUtils.isPdfFile(getItem(position).fileUrl)) {
            ImageLoader.loadImage(context, holder.imageView, R.mipmap.__icon_pdf_default)
            // The click reads getItem(position) when tapped, not when bound, and hands the raw URL
            // to whatever app handles VIEW for it.
            convertView!!.setOnClickListener {
                val uri = Uri.parse(getItem(position).fileUrl)
                val intent = Intent()
                intent.action = "android.intent.action.VIEW"
                intent.data = uri
                context.startActivity(intent)
            }
        } else if (FileUtils.isWordFile(getItem(position).fileUrl)) {
            ImageLoader.loadImage(context, holder.imageView, R.mipmap.__icon_word_default)
            convertView!!.setOnClickListener {
                val uri = Uri.parse(getItem(position).fileUrl)
                val intent = Intent()
                intent.action = "android.intent.action.VIEW"
                intent.data = uri
                context.startActivity(intent)
            }
        } else {
            // Any URL that is not empty, PDF or Word lands here and is shown with loading and
            // error placeholders.
            ImageLoader.loadImage(context, holder.imageView, getItem(position).fileUrl
                    , R.mipmap.ic_image_loading, R.mipmap.ic_image_error)
            convertView!!.setOnClickListener { view ->
                val list = ArrayList<String>()
                // Only URLs that FileUtils.isImageFile accepts go into the preview, so PDF and
                // Word entries are skipped; for example, data [a.pdf, b.jpg, c.jpg] gives [b.jpg,
                // c.jpg].
                for (i in getData()) {
                    if (FileUtils.isImageFile(i.fileUrl)) {
                        list.add(i.fileUrl)
                    }
                }

                // index of the tapped image among the previewable images, 0 if not found
                val size = list.size
                var currentIndex = 0
                for (i in 0 until size) {
                    // With duplicate URLs the first match wins; tapping c.jpg in the example above
                    // gives index 1.
                    if (getItem(position).fileUrl == list[i]) {
                        currentIndex = i
                        break
                    }
                }
                // The context is cast to Activity so the preview starts for a result under
                // PhotoPreview.REQUEST_CODE; the adapter must be built with an Activity context or
                // this tap throws ClassCastException.
                PhotoPreview.builder()
                        .setPhotos(list)
                        .setCurrentItem(currentIndex)
                        .setShowDeleteButton(false)
                        .start(context as Activity, PhotoPreview.REQUEST_CODE)
            }
        }
        return convertView
    }


    inner class ViewHolder(viewItem: View) {
        var imageView: ImageView? = null

        init {
            imageView = viewItem.findViewById<View>(R.id.imageView) as ImageView
        }
    }
}
