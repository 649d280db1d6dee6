/*
 * Draws a face-alignment overlay on an image. updateAlignData rasterizes up to three sets of
 * normalized landmark points into a byte mask on the CPU, uploadMask turns that mask into a GL
 * texture, and m binds the texture along with scene coordinates ordered by the filter's rotation.
 * The fragment shader blends the source toward blue by the mask's sampled alpha when show_align is
 * non-zero, and paints black inside replay_brush_range when enable_replay_brush is positive. lock
 * guards alignMask and its size between updateAlignData and uploadMask. n must run before m,
 * because n creates replayBrushPoint and looks up the GL locations that m writes.
 */
package com.torletro.clgpuimage.cosmetic;

import android.graphics.PointF;
import android.opengl.GLES20;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.Arrays;

public final class CLShowAlignFilter extends com.microsoft.clarity.ed.m {
    /**
     * Per-frame alignment input: points are fractions of the frame, mapped to mask pixels in
     * updateAlignData. Copy clears and refills this object's own list with the other's PointF
     * references, so the points themselves are shared, not duplicated.
     */
    public static class ShowAlignData {
        public boolean is_enabled;
        public int rotation = 90;
        public boolean is_flip = false;
        public int frame_width = 480;
        public int frame_height = 640;
        public boolean m_is_data_valid = false;
        public ArrayList<PointF> m_face_align_data = new ArrayList<>();

        public void Copy(ShowAlignData other) {
            this.is_enabled = other.is_enabled;
            this.rotation = other.rotation;
            this.is_flip = other.is_flip;
            this.frame_width = other.frame_width;
            this.frame_height = other.frame_height;
            this.m_is_data_valid = other.m_is_data_valid;
            this.m_face_align_data.clear();
            for (int i = 0; i < other.m_face_align_data.size(); i++) {
                PointF p = (PointF) other.m_face_align_data.get(i);
                this.m_face_align_data.add(p);
            }
        }
    }

    @Override
    protected final void r() {
        super.r();
    }

    /**
     * Corners of the full quad as four (u,v) pairs. m writes them into coordBuffer in a reordered
     * sequence.
     */
    private static float[] TEXTURE_COORDS = new float[]{0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 1.0f, 1.0f, 1.0f};
    private final Object lock = new Object();
    private int rotation = 90;
    /**
     * One byte per mask pixel, maskWidth*maskHeight long, row-major with index y*maskWidth+x.
     * Bytes are 0 when unmarked and -1 when marked.
     */
    private byte[] alignMask;
    /**
     * Three slots, created in the constructor. Of these, m reads only alignData[0].is_enabled.
     */
    private ShowAlignData[] alignData = new ShowAlignData[3];

    /**
     * 32 bytes hold the 8 floats of the four (u,v) pairs.
     */
    private FloatBuffer coordBuffer = ByteBuffer.allocateDirect(32).order(ByteOrder.nativeOrder()).asFloatBuffer();
    private int maskWidth;
    private int maskHeight;
    /**
     * -1 means no texture exists. m skips binding in that case, and k and uploadMask reset it to
     * -1 after deleting.
     */
    private int maskTexture = -1;
    private int maskTextureLocation = 0;
    private int textureUnit;
    private int sceneCoordLocation;
    private int showAlignLocation;
    private int enableReplayBrushLocation;
    private int replayBrushRangeLocation;
    private final float BRUSH_HALF_SIZE = 0.025f;
    private PointF replayBrushPoint;
    private int showAlign;

    public CLShowAlignFilter(int id) {
        super("attribute vec4 position;attribute vec4 inputTextureCoordinate;attribute vec4 SceneTextureCoordinate; varying vec2 textureCoordinate;varying vec2 scene_template_texture_coordinate; void main(){    gl_Position = position;    textureCoordinate = inputTextureCoordinate.xy;    scene_template_texture_coordinate = SceneTextureCoordinate.xy;}", "\n#ifdef GL_FRAGMENT_PRECISION_HIGH\nprecision highp float;\n#else\nprecision mediump float;\n#endif\nvarying vec2 textureCoordinate;varying vec2 scene_template_texture_coordinate; uniform sampler2D inputImageTexture;uniform sampler2D show_align_texture;vec3 blend_color = vec3(0.0, 0.0, 1.0);uniform int enable_replay_brush;uniform vec4 replay_brush_range;uniform int show_align;\n void main(){     vec4 source = texture2D(inputImageTexture, textureCoordinate);     vec4 texture_value = texture2D(show_align_texture, scene_template_texture_coordinate);     vec3 dst_value = mix(source.rgb, blend_color, texture_value.a);     if (show_align == 0)     {         dst_value = source.rgb;     }     if (enable_replay_brush > 0)     {         if (textureCoordinate.x >= replay_brush_range.x && textureCoordinate.y >= replay_brush_range.y &&             textureCoordinate.x <= replay_brush_range.z && textureCoordinate.y <= replay_brush_range.w)         {             dst_value = vec3(0.0, 0.0, 0.0);         }     }     gl_FragColor = vec4(dst_value, 1.0);}");
        for (int i = 0; i < 3; i++) {
            this.alignData[i] = new ShowAlignData();
        }
    }

    public final void setRotation(int ro) {
        this.rotation = ro;
    }

    /**
     * Only the first min(length, 3) entries are used. Size and rotation come from align_data[0]
     * and apply to every entry, so an empty array throws at the first index.
     */
    public final void updateAlignData(ShowAlignData[] align_data) {
        int count = Math.min(align_data.length, this.alignData.length);
        for (int i = 0; i < count; i++) {
            this.alignData[i].Copy(align_data[i]);
        }
        int mask_width = align_data[0].frame_width;
        int mask_height = align_data[0].frame_height;
        int rotation = align_data[0].rotation;
        synchronized (this.lock) {
            // The array is reallocated only when the size changes. Otherwise it is zeroed and
            // reused, so marks from the previous call never carry over.
            if (this.alignMask == null || this.maskWidth != mask_width || this.maskHeight != mask_height) {
                this.alignMask = new byte[(mask_width * mask_height)];
                this.maskWidth = mask_width;
                this.maskHeight = mask_height;
            } else {
                Arrays.fill(this.alignMask, (byte) 0);
            }
            int i2 = 0;
            while (i2 < count) {
                ShowAlignData data = align_data[i2];
                if (!data.m_is_data_valid) {
                    i2++;
                } else {
                    float[] w_list = new float[data.m_face_align_data.size()];
                    float[] h_list = new float[data.m_face_align_data.size()];
                    int j;
                    PointF tmp;
                    // Map the points from the frame's rotation into the filter's orientation.
                    if (rotation == (this.rotation + 90) % 360) {
                        for (j = 0; j < w_list.length; j++) {
                            tmp = (PointF) data.m_face_align_data.get(j);
                            w_list[j] = tmp.y;
                            h_list[j] = 1.0f - tmp.x;
                        }
                    } else if (rotation == (this.rotation + 180) % 360) {
                        for (j = 0; j < w_list.length; j++) {
                            tmp = (PointF) data.m_face_align_data.get(j);
                            w_list[j] = 1.0f - tmp.x;
                            h_list[j] = 1.0f - tmp.y;
                        }
                    } else if (rotation == (this.rotation + 270) % 360) {
                        for (j = 0; j < w_list.length; j++) {
                            tmp = (PointF) data.m_face_align_data.get(j);
                            w_list[j] = 1.0f - tmp.y;
                            h_list[j] = tmp.x;
                        }
                    } else {
                        for (j = 0; j < w_list.length; j++) {
                            tmp = (PointF) data.m_face_align_data.get(j);
                            w_list[j] = tmp.x;
                            h_list[j] = tmp.y;
                        }
                    }
                    // Mark a 5x3 block of the mask around each point.
                    for (j = 0; j < w_list.length; j++) {
                        // Scales to the last pixel index and clamps. For example, 0.5 on a width
                        // of 480 gives round(239.5) = 240, and 0.5 on a height of 640 gives 320.
                        int x = Math.min(Math.max(Math.round(w_list[j] * ((float) (this.maskWidth - 1))), 0), this.maskWidth - 1);
                        int y = Math.min(Math.max(Math.round(h_list[j] * ((float) (this.maskHeight - 1))), 0), this.maskHeight - 1);
                        int start_y = Math.max(y - 1, 0);
                        int end_y = Math.min(y + 1, this.maskHeight - 1);
                        int start_x = Math.max(x - 2, 0);
                        int end_x = Math.min(x + 2, this.maskWidth - 1);
                        // Marks up to 5 columns by 3 rows, clipped at the edges. A point at (0,0)
                        // marks only x 0..2 and y 0..1, which is 6 bytes.
                        for (int y2 = start_y; y2 <= end_y; y2++) {
                            for (int x2 = start_x; x2 <= end_x; x2++) {
                                this.alignMask[(this.maskWidth * y2) + x2] = (byte) -1;
                            }
                        }
                    }
                    i2++;
                }
            }
        }
    }

    @Override
    public final void k() {
        super.k();
        // Deletes the mask texture and sets -1, so a later m skips binding it.
        if (this.maskTexture != -1) {
            GLES20.glDeleteTextures(1, new int[]{this.maskTexture}, 0);
            this.maskTexture = -1;
        }
    }

    @Override
    protected final void m() {
        // Binds the mask texture and points the show_align_texture sampler at unit 1.
        if (this.maskTexture != -1) {
            GLES20.glActiveTexture(33985);
            GLES20.glBindTexture(3553, this.maskTexture);
            GLES20.glUniform1i(this.maskTextureLocation, 1);
        }
        float[] texture_crods = new float[8];
        ((Buffer) this.coordBuffer).clear();
        // Each branch is a fixed reordering of the four corner pairs, and the last branch copies
        // them unchanged.
        if (this.rotation == (this.rotation + 270) % 360) {
            texture_crods[0] = TEXTURE_COORDS[4];
            texture_crods[1] = TEXTURE_COORDS[5];
            texture_crods[2] = TEXTURE_COORDS[0];
            texture_crods[3] = TEXTURE_COORDS[1];
            texture_crods[4] = TEXTURE_COORDS[6];
            texture_crods[5] = TEXTURE_COORDS[7];
            texture_crods[6] = TEXTURE_COORDS[2];
            texture_crods[7] = TEXTURE_COORDS[3];
        } else if (this.rotation == (this.rotation + 180) % 360) {
            texture_crods[0] = TEXTURE_COORDS[6];
            texture_crods[1] = TEXTURE_COORDS[7];
            texture_crods[2] = TEXTURE_COORDS[4];
            texture_crods[3] = TEXTURE_COORDS[5];
            texture_crods[4] = TEXTURE_COORDS[2];
            texture_crods[5] = TEXTURE_COORDS[3];
            texture_crods[6] = TEXTURE_COORDS[0];
            texture_crods[7] = TEXTURE_COORDS[1];
        } else if (this.rotation == (this.rotation + 90) % 360) {
            texture_crods[0] = TEXTURE_COORDS[2];
            texture_crods[1] = TEXTURE_COORDS[3];
            texture_crods[2] = TEXTURE_COORDS[6];
            texture_crods[3] = TEXTURE_COORDS[7];
            texture_crods[4] = TEXTURE_COORDS[0];
            texture_crods[5] = TEXTURE_COORDS[1];
            texture_crods[6] = TEXTURE_COORDS[4];
            texture_crods[7] = TEXTURE_COORDS[5];
        } else {
            texture_crods[0] = TEXTURE_COORDS[0];
            texture_crods[1] = TEXTURE_COORDS[1];
            texture_crods[2] = TEXTURE_COORDS[2];
            texture_crods[3] = TEXTURE_COORDS[3];
            texture_crods[4] = TEXTURE_COORDS[4];
            texture_crods[5] = TEXTURE_COORDS[5];
            texture_crods[6] = TEXTURE_COORDS[6];
            texture_crods[7] = TEXTURE_COORDS[7];
        }
        this.coordBuffer.put(texture_crods);
        ((Buffer) this.coordBuffer).position(0);
        // Two floats per vertex from coordBuffer, tightly packed with stride 0, feed
        // SceneTextureCoordinate.
        GLES20.glVertexAttribPointer(this.sceneCoordLocation, 2, 5126, false, 0, this.coordBuffer);
        GLES20.glEnableVertexAttribArray(this.sceneCoordLocation);
        // show_align follows alignData[0].is_enabled. enable_replay_brush follows showAlign, which
        // n sets to 0.
        GLES20.glUniform1i(this.showAlignLocation, this.alignData[0].is_enabled ? 1 : 0);
        GLES20.glUniform1i(this.enableReplayBrushLocation, this.showAlign);
        // The range is (x-0.025, y-0.025, x+0.025, y+0.0125). The default point (-1, -1) from n
        // gives a rectangle entirely outside the [0,1] texture coordinates.
        GLES20.glUniform4f(this.replayBrushRangeLocation, this.replayBrushPoint.x - 0.025f, this.replayBrushPoint.y - 0.025f, this.replayBrushPoint.x + 0.025f, this.replayBrushPoint.y + 0.0125f);
    }

    @Override
    public final void n() {
        super.n();
        int[] new_texture = new int[1];
        // Creates a texture with filtering and wrap parameters but no image data. uploadMask later
        // replaces it.
        GLES20.glGenTextures(1, new_texture, 0);
        GLES20.glBindTexture(3553, new_texture[0]);
        GLES20.glTexParameterf(3553, 10240, 9729.0f);
        GLES20.glTexParameterf(3553, 10241, 9729.0f);
        GLES20.glTexParameterf(3553, 10242, 33071.0f);
        GLES20.glTexParameterf(3553, 10243, 33071.0f);
        this.maskTexture = new_texture[0];
        this.textureUnit = 0;
        // Locations are looked up by the uniform and attribute names declared in the shader
        // strings given to the constructor.
        this.maskTextureLocation = GLES20.glGetUniformLocation(g(), "show_align_texture");
        this.showAlignLocation = GLES20.glGetUniformLocation(g(), "show_align");
        this.sceneCoordLocation = GLES20.glGetAttribLocation(g(), "SceneTextureCoordinate");
        this.enableReplayBrushLocation = GLES20.glGetUniformLocation(g(), "enable_replay_brush");
        this.replayBrushRangeLocation = GLES20.glGetUniformLocation(g(), "replay_brush_range");
        this.showAlign = 0;
        this.replayBrushPoint = new PointF(-1.0f, -1.0f);
    }

    @Override
    public final void o() {
        super.o();
    }

    /**
     * Needs updateAlignData to have run first, because wrapping a null alignMask throws. Each call
     * deletes the previous texture before creating a new one.
     */
    public final void uploadMask() {
        int[] new_texture;
        if (this.maskTexture != -1) {
            GLES20.glDeleteTextures(1, new int[]{this.maskTexture}, 0);
            this.maskTexture = -1;
        }
        synchronized (this.lock) {
            IntBuffer old_pixelStore = IntBuffer.allocate(1);
            // The pixel-store setting is queried, set to 1 for the byte mask, and restored
            // afterwards.
            GLES20.glGetIntegerv(3317, old_pixelStore);
            GLES20.glPixelStorei(3317, 1);
            new_texture = new int[1];
            GLES20.glGenTextures(1, new_texture, 0);
            GLES20.glBindTexture(3553, new_texture[0]);
            this.maskTexture = new_texture[0];
            GLES20.glTexParameterf(3553, 10240, 9729.0f);
            GLES20.glTexParameterf(3553, 10241, 9729.0f);
            GLES20.glTexParameterf(3553, 10242, 33071.0f);
            GLES20.glTexParameterf(3553, 10243, 33071.0f);
            // Uploads maskWidth by maskHeight bytes from alignMask while holding the lock, so the
            // size and data cannot change mid-upload.
            GLES20.glTexImage2D(3553, 0, 6406, this.maskWidth, this.maskHeight, 0, 6406, 5121, ByteBuffer.wrap(this.alignMask));
            GLES20.glPixelStorei(3317, old_pixelStore.get(0));
        }
    }
}
