// Stand-in for AppMeasurementSdk.OnEventListener (marker: nothing here calls it).
package events;

public interface EventListener {
}
