/*
 * Empty final class with only a public no-argument constructor.
 */
package app.fenmeren.adshandler;

public final class ResourceHolder {

	public ResourceHolder() {
	}
}
