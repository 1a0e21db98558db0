package mixedserver.protocol;

/**
 * Stand-in for the exception of the mixedserver RPC library, which no registry serves: the station
 * calls of BikeSiteInfor declare it.
 */
public class RPCException extends Exception {

    public RPCException(String message) {
        super(message);
    }
}
