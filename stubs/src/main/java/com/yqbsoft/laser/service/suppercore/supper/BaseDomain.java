// Stands in for the laser framework's BaseDomain (no registry serves the framework).
package com.yqbsoft.laser.service.suppercore.supper;

import java.io.Serializable;

/**
 * Base of the domain classes.
 */
public class BaseDomain implements Serializable {

    private static final long serialVersionUID = 1L;
}
