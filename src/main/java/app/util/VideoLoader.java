/*
 * Queries the MediaStore for every external video, newest added first, and turns each one lasting
 * at least minDuration minutes into a ChoosePhotoModel. Path, name, size, dates, coordinates and
 * dimensions come from the cursor. MediaMetadataRetriever then reads the file and replaces width,
 * height and coordinates, and adds rotation. Any retriever failure is swallowed. Videos for which
 * no micro thumbnail is returned are dropped.
 */
package app.util;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.provider.MediaStore;

import com.norvitor.imageselector.model.ChoosePhotoModel;


import java.util.ArrayList;
import java.util.List;

public class VideoLoader {

    public static List<ChoosePhotoModel> loadVideos(Context mContext, long minDuration) {
        List<ChoosePhotoModel> list = new ArrayList<>();
        // There is no selection, so the query reads every row of the video table and the loop does
        // the filtering.
        String select = null;
        String[] selectArgs = null;
        Cursor cursor = mContext.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                null, select, selectArgs, MediaStore.Video.Media.DATE_ADDED + " DESC");
        while (cursor.moveToNext()) {
            //获取视频的时长
            long duration = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION));
            // minDuration is given in minutes
            if (duration < (minDuration * 1000 * 60)) {
                // DURATION is in milliseconds. For example, minDuration 1 gives a 60000 ms
                // threshold, so a 59000 ms video is skipped. With minDuration 0 no video is
                // skipped here.
                continue;
            }
            //视频路径
            String path = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA));
            // The row id is used for the thumbnail lookup and is also stored as the resource id.
            long assetId = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID));
            //视频名称
            String name = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME));
            cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.RESOLUTION));
            // getFloat keeps the fractional part of the coordinates. They are replaced if the file
            // carries location metadata.
            float latitude = cursor.getFloat(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.LATITUDE));
            float longitude = cursor.getFloat(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.LONGITUDE));
            // These are kept as strings. When setDataSource succeeds they are replaced by the
            // retriever's values, which are null if the file lacks that metadata.
            String width= cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.WIDTH));
            String height= cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.HEIGHT));

            //大小
            long size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE));
            // DATE_TAKEN is in milliseconds and DATE_ADDED in seconds, so this division puts both
            // in seconds. A zero taken date falls back to the added date below.
            long videoDate = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATE_TAKEN)) / 1000;
            long date = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATE_ADDED));
            //缩略图
            Bitmap bitmap = getVideoThumbnail(mContext, assetId);
            //Uri
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI.buildUpon().appendPath(String.valueOf(assetId)).build();

            // Stays null unless the retriever reports a rotation.
            String rotation = null;
            MediaMetadataRetriever mMMR = new MediaMetadataRetriever();
            try {
                // If this throws, none of the values below are read, and the cursor's width,
                // height and coordinates are kept.
                mMMR.setDataSource(path);
                width = mMMR.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
                height = mMMR.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
                String latLngLocation = mMMR.extractMetadata(MediaMetadataRetriever.METADATA_KEY_LOCATION);
                rotation = mMMR.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
                // For "+31.2304+121.4737/", replacing gives " +31.2304 +121.4737/", and splitting
                // gives ["", "+31.2304", "+121.4737/"]. Index 1 is the latitude and the last piece,
                // with "/" removed, is the longitude.
                if (StringUtils.isNotEmpty(latLngLocation)) {
                    // A western longitude works the same way. For "+31.2-121.4/", the split gives
                    // ["", "+31.2", "-121.4/"].
                    latLngLocation = latLngLocation.replace("+", " +").replace("-", " -");
                    String[] aLatLngLocation = latLngLocation.split(" ");
                    if (aLatLngLocation.length > 1 ) {
                        // If the latitude fails to parse, the exception goes to the outer catch,
                        // so the longitude keeps its cursor value.
                        latitude = Float.parseFloat(aLatLngLocation[1]);
                        try {
                            // A longitude that fails to parse on its own keeps the cursor's
                            // longitude next to the new latitude.
                            longitude = Float.parseFloat(aLatLngLocation[aLatLngLocation.length - 1].replace("/",""));
                        } catch (Exception e) {
                        }
                    }
                }
            } catch (Exception e) {
            } finally {
                try {
                    // Runs in finally, so the retriever is released whether or not extraction
                    // failed.
                    mMMR.release();
                } catch (Exception e) {
                }
            }
            // A null thumbnail leaves this video out of the result even though its metadata was
            // read.
            if (bitmap != null) {
                ChoosePhotoModel imagesModel = new ChoosePhotoModel();
                imagesModel.setPath(path);
                imagesModel.setBitmap(bitmap);
                imagesModel.setName(name);
                imagesModel.setSize(size);
                imagesModel.setDuration(duration);
                // Both dates get the taken time in seconds, or the added time when the taken time
                // is zero or missing.
                imagesModel.setDate(videoDate > 0 ? videoDate : date);
                imagesModel.setVideoDate(videoDate > 0 ? videoDate : date);
                // The coordinates are stored as text. For example, 31.2304f becomes "31.2304".
                imagesModel.setLat(String.valueOf(latitude));
                imagesModel.setLng(String.valueOf(longitude));
                imagesModel.setWidth(width);
                imagesModel.setHeight(height);
                imagesModel.setResourceId(String.valueOf(assetId));
                if (StringUtils.isNotEmpty(rotation)) {
                    imagesModel.setRotation(Integer.parseInt(rotation));
                }
                list.add(imagesModel);
            }
        }
        cursor.close();
        return list;
    }

    /**
     * Fetches the MICRO_KIND thumbnail for the video row with this id, decoded as ARGB_8888. The
     * call blocks, so loadVideos waits on each video's thumbnail in turn.
     */
    private static Bitmap getVideoThumbnail(Context mContext, long assetId) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inDither = false;
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        return MediaStore.Video.Thumbnails.getThumbnail(mContext.getContentResolver(),
                assetId, MediaStore.Images.Thumbnails.MICRO_KIND, options);
    }
}
