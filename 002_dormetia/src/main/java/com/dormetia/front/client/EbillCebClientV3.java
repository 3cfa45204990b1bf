/*
 * Sends an upload request to a front server as a multipart POST and turns the text reply into a
 * response object. A static initializer builds one shared RestTemplate when the class loads. It
 * sets timeouts, swaps in form and string converters that write text parts as UTF-8, and fixes the
 * target URI from a properties file. ceb_upload_file takes the pay entries from the request and
 * passes them to callPaymentUploadFile. That method puts each picture file and the XML into the
 * form, posts it, and hands the body to reponseBody2PaymentResponse for decoding.
 */
package com.dormetia.front.client;

import com.dormetia.front.vo.v1.FrontCebUploadFileHttpRequest;
import com.dormetia.front.vo.v1.FrontCebUploadFilePayInfoVo;
import com.dormetia.front.vo.FrontHttpResponse;
import com.dormetia.front.vo.v1.FrontCebUploadFileHttpResponse;
import com.dormetia.payment.client.pay.converters.Jaxb2StringMessageConverter;
import com.dormetia.payment.client.pay.converters.StringMessageConverter;
import com.dormetia.front.util.PropertyUtil;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.core.io.FileSystemResource;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.http.client.SimpleClientHttpRequestFactory;
import org.springframework.http.converter.FormHttpMessageConverter;
import org.springframework.http.converter.HttpMessageConverter;
import org.springframework.http.converter.ResourceHttpMessageConverter;
import org.springframework.http.converter.StringHttpMessageConverter;
import org.springframework.http.converter.support.AllEncompassingFormHttpMessageConverter;
import org.springframework.stereotype.Component;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;
import org.springframework.web.client.RestTemplate;

/**
 * Description: 上传照片客户端
 */
@Component
public class EbillCebClientV3 {

	protected static Logger log = Logger.getLogger(EbillCebClientV3.class);
    private static RestTemplate template = new RestTemplate();
    /**
     * Holds the single converter that reponseBody2PaymentResponse tries; it is separate from the
     * RestTemplate's own converter list set up below.
     */
    private static List<StringMessageConverter> messageConverters = Arrays.asList(new StringMessageConverter[]{new Jaxb2StringMessageConverter()});
    private static String pay_url = "/front/cebV3/uploadFile.in";
    private static String serviceUri = "";
    private static SimpleClientHttpRequestFactory requestFactory = new SimpleClientHttpRequestFactory();
    protected static String KEY="";

    static {
    	//连接超时时间10s
    	requestFactory.setConnectTimeout(10000);
    	//读取响应超时时间20s
    	requestFactory.setReadTimeout(20000);
        template.setRequestFactory(requestFactory);

        
        // Part converters for the multipart body: the reqXml string part is written as UTF-8, and
        // file parts go through the resource converter.
        FormHttpMessageConverter fc = new FormHttpMessageConverter();
        StringHttpMessageConverter s = new StringHttpMessageConverter(Charset.forName("UTF-8"));
        List<HttpMessageConverter<?>> partConverters = new ArrayList<>();
        partConverters.add(s);
        partConverters.add(new ResourceHttpMessageConverter());
        fc.setPartConverters(partConverters);
        
        // This local list is the RestTemplate's live converter list, not the static field of the
        // same name, so set() changes how the template writes requests.
        List<HttpMessageConverter<?>> messageConverters = template.getMessageConverters();
        for (int i = 0; i < messageConverters.size(); i++) {
			if (messageConverters.get(i) instanceof AllEncompassingFormHttpMessageConverter) {
				messageConverters.set(i, fc);
			}
        	// This check runs after any swap above; the new form converter is not a string
        	// converter, so it is left in place.
        	if (messageConverters.get(i) instanceof StringHttpMessageConverter) {
				messageConverters.set(i, new StringHttpMessageConverter(Charset.forName("UTF-8")));
			}
		}
        
        // Read once at class load; if the property is H, every request goes to
        // H/front/cebV3/uploadFile.in.
        String host = PropertyUtil.getProperty("ebill.front.host.ip", "/config/properties/servers.properties");
        serviceUri =host +pay_url;
    }

    public static FrontCebUploadFileHttpResponse ceb_upload_file(FrontCebUploadFileHttpRequest request,String reqXml,
    		Class<FrontCebUploadFileHttpResponse> responseType) throws Exception {
        return callPaymentUploadFile(reqXml,responseType,request.getMchPays());
    }

	private static <T extends FrontHttpResponse> T  callPaymentUploadFile(String reqXml,
			Class<T> responseType,List<FrontCebUploadFilePayInfoVo> infos) throws Exception {

		HttpHeaders headers = new HttpHeaders();
		headers.setContentType(MediaType.MULTIPART_FORM_DATA);

		// Keys are part names; LinkedMultiValueMap keeps insertion order, and two entries with the
		// same picture type become two parts under one name.
		MultiValueMap<String, Object> map = new LinkedMultiValueMap<>();
		if (infos != null) {
			for (FrontCebUploadFilePayInfoVo info : infos) {
				File fileContent = info.getPicFile();
				// Entries without a file are skipped; with null or empty infos the form carries
				// only reqXml.
				if (fileContent == null) {
					continue;
				}
				FileSystemResource resource = new FileSystemResource(fileContent);
				map.add(info.getPicType(), resource);
			}
		}
		map.add("reqXml", reqXml);

		HttpEntity<MultiValueMap<String, Object>> requestEntity = new HttpEntity<>(map, headers);
		ResponseEntity<String> response = null;
		log.error("URL>>>"+serviceUri);
		try {
			// The exception is printed and rethrown, so response is non-null once this block
			// completes.
			response = template.postForEntity(serviceUri, requestEntity,String.class);
			System.out.println("retXml:"+response.getBody());
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}

		MediaType mediaType = response.getHeaders().getContentType();

		return reponseBody2PaymentResponse(mediaType, responseType, response.getBody());
	}

    /**
     * Returns the first successful decode by a converter that accepts the class and media type; if
     * none accepts it, or reading throws IOException, it returns null instead of throwing.
     */
    private static <T extends FrontHttpResponse> T reponseBody2PaymentResponse(MediaType mediaType, Class<T> clazz, String message) {
        for (StringMessageConverter converter : messageConverters) {
            if (converter.canRead(clazz, mediaType)) {
                try {
                    return converter.read(clazz, message);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }
}
