/*
 * Overlay view that covers each supplied face rectangle with a mosaic of grey squares. Callers
 * add, replace or clear the FaceInfo list, and each call requests a redraw through postInvalidate.
 * The list is copy-on-write, so those calls can come from threads other than the UI thread. onDraw
 * takes a snapshot of the list and tiles every face's rect with 50 px squares of random grey
 * shades, chosen anew on each draw.
 */
package com.weldevo.demo.utils.draw;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import app.face.vision.FaceInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;

public class FaceRectView extends View {

    private static final int MAX_FACES = 6;
    private CopyOnWriteArrayList<FaceInfo> faceInfos;

    private Paint paint = new Paint();

    public FaceRectView(Context context) {
        this(context, null);
    }

    public FaceRectView(Context context, @Nullable AttributeSet attrs) {

        super(context, attrs);
        faceInfos = new CopyOnWriteArrayList<>();

    }

    /**
     * 添加人脸框 绘画出来 （1个）
     */
    public void addFace(FaceInfo faceInfo){

        faceInfos.add(faceInfo);
        // postInvalidate rather than invalidate, so this may be called off the UI thread.
        postInvalidate();//更新
    }

    public void setFaces(List<FaceInfo> faceInfos){
        this.faceInfos.clear();
        this.faceInfos.addAll(faceInfos);
        postInvalidate();// 更新
    }

    public void clearFaces(){
        faceInfos.clear();
        postInvalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Copying gives the draw loop a fixed snapshot even if the list changes meanwhile.
        List<FaceInfo> faceInfos = new ArrayList<>(this.faceInfos);


        if(faceInfos != null && faceInfos.size()>0){
            Random rawRandom = new Random();
            for(int i=0;i<faceInfos.size();i++){

                int face_height = faceInfos.get(i).getRect().height();
                int face_width = faceInfos.get(i).getRect().width();

                //小方块
                for (int j=faceInfos.get(i).getRect().top;j<faceInfos.get(i).getRect().bottom;j+=50){
                    // Squares start at the rect's top-left corner and step by 50 px, so the last
                    // row and column may overrun the rect. A 120 px wide rect gets squares at
                    // offsets 0, 50 and 100, and the last one reaches 150.
                    for(int k=faceInfos.get(i).getRect().left;k<faceInfos.get(i).getRect().right;k+=50){
                        int R = rawRandom.nextInt(256);
                        // Equal red, green and blue make each square a grey shade between black
                        // and white.
                        int G = R;
                        int B = R;
                        int color = Color.argb(255,R,G,B);
                        paint.setColor(color);
                        canvas.drawRect(k,j,k+50,j+50,paint);
                    }
                }

            }
        }


    }



}
