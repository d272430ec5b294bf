// Stand-in for the Flaginfo CMC SMS SDK (cn.com.flaginfo.sdk.cmc, served by no registry); only the
// members the project calls. Reply of a CMC call: code 0 is success.
package cn.com.flaginfo.sdk.cmc.api.result;

public class ComResult<T> {

    private Integer code;
    private String msg;
    private T data;

    public Integer getCode() { return code; }

    public void setCode(Integer code) { this.code = code; }

    public String getMsg() { return msg; }

    public void setMsg(String msg) { this.msg = msg; }

    public T getData() { return data; }

    public void setData(T data) { this.data = data; }
}
