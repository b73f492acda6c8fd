// Stand-in for Google measurement's component context (the logger a component reaches).
package measurement;

public interface MeasurementContext {
    MeasurementLogger getLogger();
}
