/*
 * Pins what the channel declares after both init calls: the exact string of the metadata map, the
 * login and receipt settings matched by pattern, the three service classes in order, empty
 * sequence-ID creator lists, and a property config of type BankBusinessConfig.
 */
package kd.ebg.receipt.banks.hbb.dc;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class HbbMetaDataImplTest {
    @Test
    void declaresChannel() {
        HbbMetaDataImpl metaData = new HbbMetaDataImpl();
        metaData.baseConfigInit();
        metaData.metaDataInit();
        assertEquals("{exchangeProtocol=HTTP, timeOut=3, charSet=UTF-8, bankName=河北银行, bankVersionID=HBB_DC, bankShortName=HBB, "
                + "bankVersionName=河北银行直连版, description=河北银行, keyNames=[河北银行]}", metaData.getMetaData().toString());
        // The regex checks keys, flags and fixed defaults, and leaves names and descriptions free.
        assertTrue(metaData.getBankLoginExtraConfig().toString().matches("\\[ip .*, exchangePort .* integer port, userPassword .* password, "
                + "exchangeProtocol .*\"http\".* read-only, timeout .* integer, charset .*\"UTF-8\".* read-only\\]"));
        assertTrue(metaData.getBankLoginReceiptBaseConfig().toString().matches("\\[is_unique .*\"true\" options \\[true, false\\]\\[是, 否\\], "
                + "zip_password .* password shows when is_unique=false\\]"));
        assertEquals("[FileReceiptImpl, BankReceiptDownloadImpl, BankReceiptFetchListImpl]",
                metaData.getBizImplClasses().stream().map(Class::getSimpleName).toList().toString());
        assertTrue(metaData.getBatchSeqIDClasses().isEmpty() && metaData.getDetailSeqIDClasses().isEmpty());
        assertEquals(BankBusinessConfig.class, metaData.getPropertyConfig().getClass());
        // assertNotSame requires getPropertyConfig to build a new object on every call, so callers
        // cannot share state through it.
        assertNotSame(metaData.getPropertyConfig(), metaData.getPropertyConfig());
    }
}
