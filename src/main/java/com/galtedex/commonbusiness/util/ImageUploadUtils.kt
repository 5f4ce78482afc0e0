package com.galtedex.commonbusiness.util

import android.content.Context
import com.galtedex.commonbusiness.entity.common.UploadFilesEntity
import com.galtedex.commonbusiness.manager.UploadManager
import com.galtedex.commonbusiness.model.net.callback.SimpleHttpCallback
import com.galtedex.commonlib.util.ImageUtils
import com.galtedex.commonlib.util.StringUtils

/**
 * 上传图片
 */
class ImageUploadUtils{
    companion object{

        fun upload(mContext: Context, pathList : ArrayList<String>, callback: SimpleHttpCallback<ImageUploadRspEntity>) {
            val localPahList = ArrayList<String>()
            val localSortList = ArrayList<Int>()
            // The copy keeps the caller's list unchanged. remove drops only the first element
            // equal to "0000".
            val mPathList = pathList.clone() as ArrayList<String>

            mPathList.remove("0000")
            mPathList.forEachIndexed { index, s->
                if (!s.startsWith("http://") && !s.startsWith("https://")) {
                    localSortList.add(index)
                    localPahList.add(s)
                }
            }
            // With nothing local, no request is made and the copy is returned at once.
            if (localPahList.isEmpty()){
                callback.success(ImageUploadRspEntity(mPathList))
                return
            }
            val request = UploadManager.create(mContext)
            request.uploadTradeFiles(object : SimpleHttpCallback<UploadFilesEntity>(mContext) {
                override fun success(rspEntity: UploadFilesEntity) {
                    // The i-th returned file is matched to the i-th local entry, so this relies on
                    // the response keeping the order in which the files were sent.
                    for (i in rspEntity.fileEntityArray.indices) {
                        val entiry = rspEntity.fileEntityArray[i]
                        val fileName = entiry.name
                        val sort = localSortList[i]
                        mPathList[sort] = fileName
                    }
                    val rspEntity = ImageUploadRspEntity(mPathList)
                    callback.success(rspEntity)
                }
            }, "", *resolveLocalPaths(mContext, localPahList))

        }

        //TAG: 转换本地路径
        private fun resolveLocalPaths(
            context: Context,
            list: List<String>
        ): Array<String> {
            val array = Array(list.size) { "" }
            for (i in array.indices) {
                val filePath = StringUtils.nullToEmpty(list[i])
                // Each entry is uploaded as the path returned by compressImage, not as the path it
                // started with.
                array[i] = ImageUtils.compressImage(context, filePath)
            }
            return array
        }
    }

}
