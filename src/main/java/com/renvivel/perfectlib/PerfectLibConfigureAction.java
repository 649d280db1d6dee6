/*
 * Deferred action that loads a captured Configuration through PerfectLib.loadConfiguration when
 * run is called.
 */
package com.renvivel.perfectlib;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

final class PerfectLibConfigureAction implements com.microsoft.clarity.ht.a
{

private PerfectLibConfigureAction(Configuration configuration) {
    super();
    this.configuration = configuration;
}

public static com.microsoft.clarity.ht.a create(Configuration configuration) {
    return new PerfectLibConfigureAction(configuration);
}

/**
 * The checked I/O and reflection exceptions are declared, not caught, so any thrown during loading
 * propagate unchanged to whoever invokes run.
 */
@Override
public final void run() throws IOException, ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
        InvocationTargetException {
    PerfectLib.loadConfiguration(configuration);
}

private final Configuration configuration;

}
