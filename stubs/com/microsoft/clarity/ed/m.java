package com.microsoft.clarity.ed;

/**
 * Stand-in for the filter base of the CLGPUImage library (a GL program drawing one texture). The
 * stand-in compiles no shader: it keeps the shader sources and the output size, and its GL hooks
 * do nothing.
 */
public class m {
    private final String vertexShader;
    private final String fragmentShader;
    private int outputWidth;
    private int outputHeight;
    private boolean initialized;

    public m() {
        this("", "");
    }

    public m(String vertexShader, String fragmentShader) {
        this.vertexShader = vertexShader;
        this.fragmentShader = fragmentShader;
    }

    /** GL set-up. */
    public void n() {
        initialized = true;
        o();
    }

    /** After set-up. */
    public void o() {
    }

    /** GL tear-down. */
    public void k() {
        initialized = false;
    }

    /** Before drawing. */
    protected void m() {
    }

    protected void r() {
    }

    /** The GL program; 0 as none is compiled. */
    public int g() {
        return 0;
    }

    /** Output size. */
    public void p(int width, int height) {
        outputWidth = width;
        outputHeight = height;
    }

    /** Output height; 0 until a size is set. */
    public int e() {
        return outputHeight;
    }

    /** Output width; 0 until a size is set. */
    public int f() {
        return outputWidth;
    }

    public boolean isInitialized() {
        return initialized;
    }
}
