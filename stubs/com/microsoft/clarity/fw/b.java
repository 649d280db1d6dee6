package com.microsoft.clarity.fw;

import java.io.Serializable;

/** Stands in for the campaign data a marketing SDK attaches to a home section; the app only carries it. */
public class b implements Serializable {
}
