from django.http import HttpResponse
from django.urls import path


def home(request):
    return HttpResponse("你好，这是 Django 示例应用！")


urlpatterns = [path("", home)]
