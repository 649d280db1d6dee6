/*
 * SkuInfo with an empty name and an empty thumbnail URL, which returns the inherited vtoDetail
 * field unchanged.
 */
package com.renvivel.perfectlib;

class EmptySkuInfo extends SkuInfo
{
	EmptySkuInfo()
	{
		super((byte) 0);
	}

	@Override
	public String getName()
	{
		return "";
	}

	@Override
	public String getThumbnailUrl()
	{
		return "";
	}

	@Override
	public VtoDetail getVtoDetail()
	{
		return vtoDetail;
	}
}
