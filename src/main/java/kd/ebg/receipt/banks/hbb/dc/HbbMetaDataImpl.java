/*
 * Declares the HBB_DC receipt channel to the bank framework: fixed transport defaults, display
 * names, the login fields a user fills in, and the service classes to load. The receipt settings
 * add an is_unique switch and a zip password field that only appears when is_unique is "false".
 * DownloadUtils reads both values back by the same key strings at download time, so the keys here
 * and there must stay identical.
 */
package kd.ebg.receipt.banks.hbb.dc;

import com.google.common.collect.Lists;

import java.util.List;

import kd.bos.dataentity.resource.ResManager;
import kd.ebg.egf.common.constant.PropertiesOptions;
import kd.ebg.egf.common.framework.bank.api.IBankBatchSeqIDCreator;
import kd.ebg.egf.common.framework.bank.api.IBankDetailSeqIDCreator;
import kd.ebg.egf.common.framework.bank.api.IBankService;
import kd.ebg.egf.common.framework.conf.BankLoginConfigUtil;
import kd.ebg.egf.common.framework.lang.MultiLangEnumBridge;
import kd.ebg.egf.common.model.bank.ShowByFieldAndVal;
import kd.ebg.egf.common.model.bank.login.BankLoginConfig;
import kd.ebg.receipt.banks.hbb.dc.service.receipt.BankReceiptDownloadImpl;
import kd.ebg.receipt.banks.hbb.dc.service.receipt.BankReceiptFetchListImpl;
import kd.ebg.receipt.business.receipt.query.FileReceiptImpl;
import kd.ebg.receipt.common.framework.bank.meta.BankMetaDataCollector;
import kd.ebg.receipt.common.framework.bank.meta.template.FBEMetaDataTemplate;
import kd.ebg.receipt.common.framework.properties.BankPropertyConfig;

/**
 * Inherits default behaviour from the FBE template; the overrides below supply the lists and
 * config objects required by BankMetaDataCollector.
 */
public class HbbMetaDataImpl extends FBEMetaDataTemplate implements BankMetaDataCollector {
    /**
     * Key of the archive password parameter; DownloadUtils looks up the same "zip_password" string
     * literally, so changing the value here breaks that lookup.
     */
    public static final String ZIP_PASSWORD = "zip_password";
    /**
     * Key of the switch below and the visibility condition for the password field; it must match
     * the "is_unique" literal in DownloadUtils.
     */
    public static final String IS_UNIQUE = "is_unique";

    @Override
    public void baseConfigInit() {
        // Fixed defaults; the read-only exchangeProtocol and charset login fields show the
        // matching values "http" and "UTF-8".
        setExchangeProtocol("HTTP");
        setTimeOut(3);
        setCharSet("UTF-8");
    }

    @Override
    public void metaDataInit() {
        // One resource key supplies the bank name, the description and the single key name, so one
        // translation edit changes all three.
        setBankName(ResManager.loadKDString("河北银行", "HbbMetaDataImpl_0", "ebg-receipt-banks-hbb-dc"));
        // DownloadUtils uses the same HBB_DC literal when it builds the local storage path.
        setBankVersionID("HBB_DC");
        setBankShortName("HBB");
        setBankVersionName(ResManager.loadKDString("河北银行直连版", "HbbMetaDataImpl_1", "ebg-receipt-banks-hbb-dc"));
        setDescription(ResManager.loadKDString("河北银行", "HbbMetaDataImpl_0", "ebg-receipt-banks-hbb-dc"));
        setKeyNames(Lists.newArrayList(ResManager.loadKDString("河北银行", "HbbMetaDataImpl_0", "ebg-receipt-banks-hbb-dc")));
    }

    @Override
    public List<BankLoginConfig> getBankLoginExtraConfig() {
        // ip and exchangePort have empty defaults, exchangePort and timeout only accept integers,
        // and exchangeProtocol and charset cannot be edited.
        return Lists.newArrayList(
                BankLoginConfigUtil.getBankLoginConfig("ip", ResManager.loadKDString("河北银行直连系统'的IP", "HbbMetaDataImpl_2", "ebg-receipt-banks-hbb-dc"), "", false, false),
                BankLoginConfigUtil.getBankLoginConfig("exchangePort", ResManager.loadKDString("河北银行直连系统服务端口号", "HbbMetaDataImpl_3", "ebg-receipt-banks-hbb-dc"), "", false, false).set2IntegerPort(),
                BankLoginConfigUtil.getBankLoginConfig("userPassword", ResManager.loadKDString("用户密码", "HbbMetaDataImpl_4", "ebg-receipt-banks-hbb-dc"), ResManager.loadKDString("用户密码", "HbbMetaDataImpl_4", "ebg-receipt-banks-hbb-dc"), "", false, false, true),
                BankLoginConfigUtil.getBankLoginConfig("exchangeProtocol", ResManager.loadKDString("通讯协议", "HbbMetaDataImpl_5", "ebg-receipt-banks-hbb-dc"), "http").set2ReadOnly(),
                BankLoginConfigUtil.getBankLoginConfig("timeout", ResManager.loadKDString("超时设置（分钟）", "HbbMetaDataImpl_6", "ebg-receipt-banks-hbb-dc"), "", false, false).set2Integer(),
                BankLoginConfigUtil.getBankLoginConfig("charset", ResManager.loadKDString("字符集", "HbbMetaDataImpl_7", "ebg-receipt-banks-hbb-dc"), "UTF-8").set2ReadOnly());
    }

    @Override
    public List<BankLoginConfig> getBankLoginReceiptBaseConfig() {
        // Switch storing "true" or "false", shown with the yes/no names; the default "true" sends
        // a new login down the direct-unzip branch of DownloadUtils.unzip.
        BankLoginConfig isUnique = BankLoginConfigUtil.getMlBankLoginConfig(IS_UNIQUE,
                new MultiLangEnumBridge("是否为专线访问模式", "HbbMetaDataImpl_10", "ebg-receipt-banks-hbb-dc"),
                Lists.newArrayList(new MultiLangEnumBridge("是否为专线访问模式：如果是互联网模式请选择否；", "HbbMetaDataImpl_11", "ebg-receipt-banks-hbb-dc"), new MultiLangEnumBridge("1）是；默认选项", "HbbMetaDataImpl_12", "ebg-receipt-banks-hbb-dc"), new MultiLangEnumBridge("2）否；", "HbbMetaDataImpl_13", "ebg-receipt-banks-hbb-dc")),
                Lists.newArrayList("true", "false"),
                Lists.newArrayList(PropertiesOptions.YES_NAME, PropertiesOptions.NO_NAME), "true", false, false, false);
        // User-entered password for the encrypted archive, empty by default; only the non-unique
        // branch of DownloadUtils.unzip reads it.
        BankLoginConfig zipPwd = BankLoginConfigUtil.getBankLoginConfig(ZIP_PASSWORD,
                ResManager.loadKDString("回单文件解压密码", "HbbMetaDataImpl_8", "ebg-receipt-banks-hbb-dc"),
                ResManager.loadKDString("河北银行电子回单解压密码。自行输入。下载河北银行回单文件压缩包时使用。", "HbbMetaDataImpl_9", "ebg-receipt-banks-hbb-dc"), "", false, false, true);
        // Shows the password field only when is_unique equals "false", the same case in which the
        // password is used.
        zipPwd.setShowByFieldAndVal(new ShowByFieldAndVal(IS_UNIQUE, "false"));
        return Lists.newArrayList(isUnique, zipPwd);
    }

    @Override
    public List<Class<? extends IBankService>> getBizImplClasses() {
        return Lists.newArrayList(
                FileReceiptImpl.class,
                BankReceiptDownloadImpl.class,
                BankReceiptFetchListImpl.class
        );
    }

    @Override
    public List<Class<? extends IBankBatchSeqIDCreator>> getBatchSeqIDClasses() {
        // Empty list: no batch sequence-ID creator is registered; getDetailSeqIDClasses does the
        // same for detail IDs.
        return Lists.newArrayList();
    }

    @Override
    public List<Class<? extends IBankDetailSeqIDCreator>> getDetailSeqIDClasses() {
        return Lists.newArrayList();
    }

    @Override
    public BankPropertyConfig getPropertyConfig() {
        // A new instance is built on every call; nothing is cached.
        return new BankBusinessConfig();
    }
}
