/*
 * Central HTTP setup for the app. During class initialization it picks a release or debug API base
 * address, along with a message-page address and an IP. It also declares many endpoint constants,
 * which are relative paths with no leading slash to match the base address's trailing slash. The
 * helper methods turn alternating key/value varargs into either a HashMap or an OkHttp JSON
 * RequestBody, serialized by CJSON, or by Gson for a Gson JsonObject. Each varargs helper checks
 * for an even argument count first; on an odd count it logs an error and returns an empty result
 * instead of throwing.
 */
package com.galritor.supplier.util;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jalravex.common.common.baselog.Logger;
import com.jalravex.common.common.baselog.ViseLog;
import com.jalravex.common.utils.CJSON;
import com.jalravex.common.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class HttpUtils {

    /**
     * getSocketUrl reads this while BASE_URL is initialized. It must stay declared above BASE_URL,
     * because static fields initialize in text order, and a true value declared below BASE_URL
     * would still read as false at that moment.
     */
    private static boolean isDebug = false;//是否debug环境

    /**
     * Has no initializer and is set by getSocketUrl while BASE_URL initializes. An initializer on
     * this declaration would run first and then be overwritten, but one on a field declared after
     * BASE_URL would overwrite the environment's value.
     */
    public static String MESSAGE_HTML;
    /**
     * Assigned in the same isDebug branch as MESSAGE_HTML and BASE_URL, so all three always come
     * from one environment.
     */
    public static String IP;

    /**
     * Computed once at class load, so changing isDebug later at run time does not affect this,
     * MESSAGE_HTML or IP.
     */
    public static final String BASE_URL = getSocketUrl();//URL地址

    /**
     * Concatenates BASE_URL with PHOTOSPATH/, so it must stay declared after BASE_URL; it is not
     * final and can be reassigned.
     */
    public static String PHOTOS_HOST = BASE_URL + "PHOTOSPATH/";//图片路径

    /**
     * Holds the same port number as the text constant port, as an int.
     */
    public static final int portInt = 6666;//端口号

    public static final String port = "6666";//端口号

    /**
     * These two are complete external URLs, unlike the endpoint paths below, and do not depend on
     * BASE_URL.
     */
    public static final String AMAP_URL = "https://restapi.amap.com/v3/geocode/regeo"; //高德地图逆地理编码接口
    public static final String AMAP_GEO = "https://restapi.amap.com/v3/geocode/geo";//高德地图地理编码接口

    /**
     * Endpoint paths from here on are relative and share module prefixes such as loginregister,
     * personal, orderTwice2 and SupplierOrder.
     */
    public static final String GET_CODE = "loginregister/getCode"; //获取验证码
    public static final String API_GET_LOGINVCODE = "loginregister/pushCode"; //获取验证码
    public static final String API_VCODE_LOGIN = "loginregister/codeLogin"; //验证码登录
    public static final String WX_LOGIN = "loginregister/wxLogin"; //微信登录
    public static final String REGISTER = "loginregister/mobileRegister"; //手机号注册接口
    public static final String LOGIN = "loginregister/mobileLogin"; //手机号登录接口
    public static final String SELECT_BUSINESS = "SupplierOrder/selectBusiness";//查询供应商企业信息
    public static final String MODIFY_PASSWORD = "loginregister/modifyPassword";//修改密码
    public static final String RESET_PASSWORD = "loginregister/resetPassword";//重置密码

    public static final String RETRIEVE_PASSWORD = "loginregister/retrievePassword";//找回密码
    public static final String PERSONAL_CODE = "personal/getCode";//短信验证码

    public static final String ADD_BANK_CARD = "personal/addBankCard";//添加银行卡
    public static final String MODIFY_BANK_CARD = "personal/modifyBankCard";//修改银行卡
    public static final String DELETE_BANK_CARD = "personal/deleteBankCard";//删除银行卡

    public static final String GET_BANK_LIST = "personal/getBankList";//获取银行列表

    public static final String USER_BANK_CARD_LIST = "personal/userBankCardList";//获取银行卡列表
    public static final String WITHDRAW_INFO = "personal/withdrawInfo";//提现信息

    public static final String GET_BANK_CARD_DETAILS = "personal/getBankCardDetails";//获取银行卡详情
    public static final String SUPPLIER_WITHDRAW_LIST = "personal/supplierWithdrawList";//查询供应商提现记录
    public static final String CLEAR_USER_MESSAGE = "personal/clearUserMessage";//清除供应商新消息
    public static final String USER_MESSAGE_LIST = "personal/userMessageList";//供应商消息列表

    public static final String USER_FREE_BACK = "personal/userFreeBack";//意见反馈
    public static final String UPDATE_HEAD_IMG = "personal/updateHeadImg";//修改头像
    public static final String OCR = "personal/OCR";//图片识别
    public static final String PERSONAL_IDOCR = "personal/IDOCR";//身份证识别

    /**
     * Unlike the surrounding endpoint constants, this holds only a path prefix ending in a slash.
     */
    public static final String VERSION_NUMBER = "orderTwice2/";
    public static final String TEST_CONTENT = "sokect/testContent";
    public static final String SUPPLIER_NEWVERSION = "version/supplierNewVersion";//检查更新版本
    public static final String LOGIN_OUT = "loginregister/loginOut";
    public static final String SUPPLIER_ATTESTATION = "personal/supplierAttestation";//供应商认证
    public static final String SUPPLIER_DENTITY_ATTESTATION = "personal/supplierDentityAttestation";//个人供应商认证
    /**
     * PERSONAL_SUPPLIER_WITHDRAW and SUPPLIER_WITHDRAW hold the identical path, so either name
     * reaches the same endpoint.
     */
    public static final String PERSONAL_SUPPLIER_WITHDRAW = "personal/supplierWithdraw";//提现
    public static final String SUPPLIER_WITHDRAW = "personal/supplierWithdraw";//提现
    public static final String DESCERIBE_VERIFY_TOKEN = "aliFaceAttestation/describeVerifyToken";//获取人脸签名认证token
    public static final String DESCERIBE_VERIFY_Result = "aliFaceAttestation/describeVerifyResult";//获取认证结果
    public static final String GET_SUPPLIER_ATTESTATION = "personal/getSupplierAttestation";//认证信息
    public static final String GET_SUPPLIER_INDEX_DATA = "supplierIndex/getSupplierIndexData";//供应商首页数据
    public static final String INDEX_FILTER_CRITERIA = "supplierIndex/indexFilterCriteria";//首页选择器
    public static final String getSupplierInfo = "personal/getSupplierInfo";//获取供应商信息

    public static final String SELECT_LOGISTICS_LIST = "orderTwice2/selectLogistics";


    public static final String GET_MATERIAL_TYPE_MODEL = "supplierOffer/getMaterialTypeModel";//材质型号
    public static final String SELECT_DERVER_TYPE = "orderTwice2/selectDriverList";//选择司机列表

    public static final String ORDER_DETAILS = "orderTwice2/supplierOrderDetails";//供应商获取订单详情
    public static final String UPDATE_LOGISTICES = "orderTwice2/updateLogistics";//更新物流信息


    public static final String CONFIRM_FREIGHT = "orderTwice2/confirmFreight";//确认运费
    public static final String SUPPLIER_SEARCH_ORDER = "orderTwice2/supplierSearchOrder";//供应商查询订单
    public static final String SUPPLY_OF_MATERIAL_NEW = "orderTwice2/applySupplierMaterial";//供应商申请物资
    public static final String GET_AUTOMOBI_LELENGTH_TYPE = "orderTwice2/getAutomobileLengthType";
    public static final String SELECT_MORE_DRIVER_QUOTE_LIST = "orderTwice2/selectMoreDriverQuoteList";//供应商司机报价减价--选择物流公司接口
    public static final String MATERIAL_TYPE = "orderTwice2/materialType";//材质名称
    public static final String GET_MATERIAL_TYPE_LIST = "supplierOffer/getMaterialTypeList";//材质类型列表
    public static final String UPDATE_PAIDSTATUS = "orderTwice2/updatePaidStatus";//更改付款状态
    public static final String ORDER_LIST_NEW = "orderTwice2/orderList";//供应商订单列表


    public static final String INDEXREGIONFILTERCRITERIA = "supplierIndex/indexRegionFilterCriteria";//地方钢厂首页
    public static final String SUPPLIERORDER_SELECTADDRESS = "SupplierOrder/selectAddress";//卸货地点列表
    public static final String RIGANG_QUOTELIST = "supplierIndex/rigangQuoteList";  //日钢调价历史-历史调价日记录
    public static final String SELECT_LOGISTICS_ORDER = "personal/selectLogisticsOrder";  //提现选择物流公司
    public static final String MORE_INFORMATION_LIST = "supplierIndex/moreInformationList";  //供应商更多资讯列表
    public static final String INFORMATION_NOTICE_INFO = "supplierIndex/informationNoticeInfo"; //资讯内容
    public static final String STEELPRICECOMPARISON = "supplierIndex/steelPriceComparison"; //钢价对比
    public static final String TRANSACTION_PRICE = "supplierIndex/transactionPrice"; //成交价格
    public static final String transactionPriceDetails = "supplierIndex/transactionPriceDetails"; //成交价格详情
    public static final String SELECT_MATERIAL_TYPE = "SupplierOrder/selectMaterialType"; //商品类型
    public static final String SELECT_STEEL_MILL = "SupplierOrder/selectSteelMill"; //钢厂
    public static final String GET_MILL_LIST = "supplierOffer/getMillList"; //获取引用钢厂列表
    public static final String GET_NEW_MILL_LIST = "supplierOffer/getNewMillList"; //获取新引用钢厂列表


    public static final String SUPPLIER_VIEW_CONTRACTIMG = "ContractSeal/driverViewContractimg"; //查看合同图片
    public static final String VIEW_CONTRACT_IMG = "ContractSeal/viewContractImg"; //查看合同图片
    public static final String VIEW_CONTRACT_PDF = "ContractSeal/viewContractPdf"; //查看合同pdf
    public static final String MAKE_CONTRACT_SEAL = "ContractSeal/makeContractSeal"; //合同签章
    public static final String SEND_SIGN_MOBILE_CODE = "ContractSeal/sendSignMobileCode"; //签章短信验证码
    public static final String MAKE_AN_APPOINTMENT_LOGISTICS = "SupplierOrder/makeAnAppointmentLogistics"; //预约物流
    public static final String SELECT_ONE_SUPPLIER = "SupplierOrder/selectOneSupplier"; //根据供应商id查看供应商信息
    public static final String SWITCH_ONE_SUPPLIER = "SupplierOrder/switchOneSupplier";//切换供应商
    public static final String UPDATE_LOGISTICS = "SupplierOrder/updateLogistics";//物流更改预约物流或追加实际

    public static final String SELECT_LOGISTICS = "SupplierOrder/selectLogistics";//供应物流平台选择物流公司获取物流公司或子公司用户列表
    public static final String CLOSE_AN_ACCOUNT = "SupplierOrder/closeAnAccount"; //结算
    public static final String SUPPLY_OF_MATERIAL = "SupplierOrder/supplyOfMaterial";//供应商平台申请物资参与比价
    public static final String ORDER_LIST = "SupplierOrder/orderList";//供应商平台订单列表


    public static final String CONFIRM_SENDOUT = "orderTwice2/confirmSendOut";//物流确认发货
    public static final String EDIT_CONFIRM_SENDOUT = "orderTwice2/confirmSendOutCarriage";//物流修改运费
    /**
     * Shares its trailing name with SELECT_DERVER_TYPE but uses the orderTwice prefix instead of
     * orderTwice2, so the two paths differ.
     */
    public static final String SELECT_THE_DRIVER = "orderTwice/selectDriverList";//选择司机列表
    public static final String GET_OFFER_LIST = "supplierOffer/getOfferList";//供应商报价首页
    public static final String GET_AREA = "SupplierOrder/selectAreaList";//地区

    public static final String GET_CITY = "SupplierOrder/selectCityList";//城市
    public static final String CANCEL_ORDER = "orderTwice2/cancelOrder";//取消订单
    public static final String LOGISTICS_REALTIMEINFO = "SupplierOrder/logisticsRealTimeInfo";//物流实时信息
    public static final String SHIPMENTS = "SupplierOrder/shipments"; //追加实际发货
    public static final String COLLECT_DRIVER = "SupplierOrder/collectDriver";
    public static final String GET_PROVINCE = "SupplierOrder/selectProvinceList"; //省份
    public static final String GET_OFFER_INFO = "supplierOffer/offerInfo";//供应商报价信息
    public static final String GET_OFFER_INFO_NEW = "supplierOffer/offerInfoTwo";//供应商报价信息
    public static final String GET_OFFER_DETAIL = "supplierOffer/getOfferDetail";//供应商轮次报价详情

    public static final String TO_APPLY_FOR_SETTLEMENT = "dirverOrders/toApplyForSettlement";//申请结算
    public static final String VIEWER_CONTRACT = "dirverOrders/viewerContract";//查看合同

    public static final String ADD_SUPPLIER_TO_DRIVER_COMMENT = "logistics/evaluate/addSupplierToDriver";//供应商评价司机
    public static final String DRIVER_ORDER_EVALUATE_LIST = "logistics/evaluate/driverOrderEvaluateList";//司机订单评价列表
    public static final String SUPPLER_ORDER_EVALUATE_LIST = "logistics/evaluate/supplerOrderEvaluateList";//供应商订单评价列表
    public static final String SUPPLER_ORDER_EVALUATE_COUNT = "logistics/evaluate/supplerOrderEvaluateCount";//供应商订单评价统计


    public static final String SUPPLIER_INDEX_DATA = "supplierIndex/supplierIndexData";//供应商首页数据

    /**
     * Runs as BASE_URL's initializer during static initialization. Besides returning the API base
     * address, it sets MESSAGE_HTML and IP as a side effect, taking all three from the same
     * isDebug branch. Both base addresses end with a slash.
     */
    private static String getSocketUrl() {
        String socketUrl = "";//socket url
        if (isDebug) {
            socketUrl = "https://managedev.portal.example/api/";//debug环境
            MESSAGE_HTML = "https://manage.portal.example/file/new/index.html?address=managedev&id=";//debug环境消息
            IP = "203.0.113.10";//ip

        } else {
            socketUrl = "https://manage.portal.example/api/";//release环境
            MESSAGE_HTML = "https://manage.portal.example/file/new/index.html?id=";//release环境消息
            IP = "203.0.113.20";//ip
        }
        Logger.w("地址+" + socketUrl);
        return socketUrl;
    }


    //产品参数
    public static Map<String, Object> params(Object... args) {
        // Pairs arguments as key, value, key, value; for example params("page", 1, "size", 10)
        // gives {page=1, size=10}. Keys must be Strings or the cast throws ClassCastException, and
        // a repeated key keeps its last value because HashMap.put replaces it. An odd count such
        // as params("page") only logs an error and returns the empty map.
        Map<String, Object> params = new HashMap<>();
        int length = args.length;
        if (length % 2 != 0) {
            ViseLog.e("参数错误，请检查参数");
        } else {
            // Steps by two so args[i] is always a key and args[i + 1] its value; the even-length
            // check above keeps i + 1 in range.
            for (int i = 0; i < length; i = i + 2) {
                params.put((String) args[i], args[i + 1]);
            }
            ViseLog.d("+++++++++++++++++++++++" + params.toString());
        }
        return params;
    }

    //产品参数
    public static Map<String, Object> params2(Object... args) {
        // Pairs like params but skips a pair when StringUtils.isEmpty reports the value's
        // String.valueOf text as empty; a null value becomes the text "null" before that check.
        // Unlike params it does not log the resulting map.
        Map<String, Object> params = new HashMap<>();
        int length = args.length;
        if (length % 2 != 0) {
            ViseLog.e("参数错误，请检查参数");
        } else {
            for (int i = 0; i < length; i = i + 2) {
                if (!StringUtils.isEmpty(String.valueOf(args[i + 1]))) {
                    params.put((String) args[i], args[i + 1]);
                }
            }
        }
        return params;
    }

    /**
     * Fills a fastjson JSONObject from the pairs and wraps its CJSON text as an application/json
     * OkHttp body. An odd count still returns a body, built from the empty JSONObject.
     */
    public static RequestBody params4(Object... args) {
        JSONObject jsonObject = new JSONObject();
        int length = args.length;
        if (length % 2 != 0) {
            ViseLog.e("参数错误，请检查参数");
        } else {
            for (int i = 0; i < length; i = i + 2) {
                jsonObject.put((String) args[i], args[i + 1]);
            }
        }
        // RequestBody.create encodes the text in the charset named by the media type, here UTF-8.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), CJSON.toJSONString(jsonObject));
        return body;

    }


    /**
     * Builds the same map as params, without logging it.
     */
    public static Map<String, Object> paramsFoeGet(Object... args) {
        Map<String, Object> params = new HashMap<>();
        int length = args.length;
        if (length % 2 != 0) {
            ViseLog.e("参数错误，请检查参数");
        } else {
            for (int i = 0; i < length; i = i + 2) {
                params.put((String) args[i], args[i + 1]);
            }
        }

        return params;
    }


    /**
     * Produces the same body as params4 for the same arguments.
     */
    public static RequestBody params3(Object... args) {
        JSONObject jsonObject = new JSONObject();
        int length = args.length;
        if (length % 2 != 0) {
            ViseLog.e("参数错误，请检查参数");
        } else {

            for (int i = 0; i < length; i = i + 2) {
                jsonObject.put((String) args[i], args[i + 1]);
            }


        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), CJSON.toJSONString(jsonObject));
        return body;
    }

    /**
     * JSON counterpart of params2: pairs whose value text StringUtils.isEmpty reports as empty are
     * left out of the body, and all other pairs go in as given.
     */
    public static RequestBody paramsNoNull(Object... args) {
        JSONObject jsonObject = new JSONObject();
        int length = args.length;
        if (length % 2 != 0) {
            ViseLog.e("参数错误，请检查参数");
        } else {

            for (int i = 0; i < length; i = i + 2) {
                if (!StringUtils.isEmpty(String.valueOf(args[i + 1]))) {
                    jsonObject.put((String) args[i], args[i + 1]);
                }
            }

        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), CJSON.toJSONString(jsonObject));
        return body;
    }


    /**
     * A call with a single JSONObject resolves to this overload rather than the varargs params,
     * because Java tries non-varargs overloads first. The object is serialized as it is, with no
     * pairing or count check.
     */
    public static RequestBody params(JSONObject jsonObject) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), CJSON.toJSONString(jsonObject));
        return body;
    }

    /**
     * Builds the same body as params3 and params4; nothing here adds or removes any token field.
     */
    public static RequestBody paramsNoToken(Object... args) {
        JSONObject jsonObject = new JSONObject();
        int length = args.length;
        if (length % 2 != 0) {
            ViseLog.e("参数错误，请检查参数");
        } else {
            for (int i = 0; i < length; i = i + 2) {
                jsonObject.put((String) args[i], args[i + 1]);
            }
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), CJSON.toJSONString(jsonObject));
        return body;
    }

    /**
     * Accepts a Gson JsonObject rather than a fastjson one, so it serializes with a new Gson
     * instance instead of CJSON.
     */
    public static RequestBody paramsJson(JsonObject jsonObject) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(jsonObject));
        return body;
    }

    /**
     * An absolute server file path rather than a relative endpoint path; nothing in this class
     * joins it with BASE_URL.
     */
    public static final String PSD_STR = "/home/deploy_user/project_deploy/upload/contractFile/sanfang.pdf";//生产地址


}
