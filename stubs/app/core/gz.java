/* Stand-in for the Mobile Ads mediation adapter creator handed to the settings service. */
package app.core;

public class gz {
}
