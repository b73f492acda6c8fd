// Stands for the Facebook SDK result type that ResultCallback receives: plain stand-in.
package result;

public interface ResultData {
}
