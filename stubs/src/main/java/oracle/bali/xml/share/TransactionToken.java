// Stand-in for oracle.bali.xml.share.TransactionToken, not the real one: names a transaction a caller has open.
package oracle.bali.xml.share;

public class TransactionToken
{
}
