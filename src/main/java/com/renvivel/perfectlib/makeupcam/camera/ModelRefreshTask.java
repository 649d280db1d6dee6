/*
 * Packs a hair dye color and its target renderer into a Runnable so the update can run later.
 */
package com.renvivel.perfectlib.makeupcam.camera;

class ModelRefreshTask implements Runnable
{
    private CameraController.FaceFilterBase renderer;
    private CameraController.FaceData callback;
    private int index;
    private MakeupPatterns.HairDyeColor option;

    ModelRefreshTask(CameraController.FaceFilterBase renderer, CameraController.FaceData callback, int index, MakeupPatterns.HairDyeColor option)
    {
        this.renderer = renderer;
        this.callback = callback;
        this.index = index;
        this.option = option;
    }

    @Override
    public void run()
    {
        // Only the color is passed on; callback and index take no part in run.
        this.renderer.applyHairDyeColor(this.option);
    }
}
